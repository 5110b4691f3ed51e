/*
 * Configures a CommonBindDialog for the Alipay prompt: it sets the layout, turns off cancelling by
 * back press and outside tap, and makes AlipayDialogBinder the bind action that sets the button
 * listeners.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import com.welsalia.huifualipay.R
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding
import com.rainy.dialog.CommonBindDialog

object AlipayDialogConfigurer : Function1<CommonBindDialog<HuifuAlipayDialogBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<HuifuAlipayDialogBinding>) {
        dialog.layoutId = R.layout.huifu_alipay_dialog
        // Back press and outside taps are both blocked, which leaves the bound buttons as the way
        // out.
        dialog.cancelable(false)
        dialog.outsideCancelable(false)
        dialog.bindAction = AlipayDialogBinder
    }
}
