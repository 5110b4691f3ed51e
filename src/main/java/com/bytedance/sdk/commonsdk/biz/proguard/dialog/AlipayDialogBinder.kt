/*
 * Wires both buttons of the Alipay dialog's binding when the dialog binds. The dialog, which may
 * be null, goes to each listener as is, and every call makes a new pair of listeners.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.app.Dialog
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding
import com.bytedance.sdk.commonsdk.biz.proguard.h1.MultiActionClickListener

/**
 * Cancel gets a mode-1 listener. Confirm gets the mode-0 listener, which dismisses the dialog and
 * settles the pay callback.
 */
object AlipayDialogBinder : Function2<HuifuAlipayDialogBinding, Dialog?, Unit> {
    override fun invoke(binding: HuifuAlipayDialogBinding, dialog: Dialog?) {
        binding.onClickCancel = MultiActionClickListener(dialog, 1)
        binding.onClickConfirm = ConfirmClickListener(dialog, 0)
    }
}
