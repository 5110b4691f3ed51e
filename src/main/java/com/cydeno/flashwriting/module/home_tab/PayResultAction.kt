/*
 * Handles a payment result. Success shows a toast and dismisses the dialog if one was given.
 * Failure shows msg when present and stays silent when it is null. reqCode is not read.
 */
package com.cydeno.flashwriting.module.home_tab

import android.app.Dialog
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.databinding.DialogHomeVipBinding
import com.rainy.dialog.CommonBindDialog

class PayResultAction(
    private val bindDialog: CommonBindDialog<DialogHomeVipBinding>,
    private val dialog: Dialog?,
) : Function3<kotlin.Boolean, kotlin.Int?, String?, kotlin.Unit> {
    override fun invoke(success: Boolean, reqCode: Int?, msg: String?) {
        if (success) {
            ToastUtils.show(bindDialog, "支付成功")
            dialog?.dismiss()
        } else if (msg != null) {
            ToastUtils.show(bindDialog, msg)
        }
    }
}
