/*
 * Wires the pay dialog's two buttons to listeners that each hold the dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.wxpay

import android.app.Dialog
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

/**
 * Passing a null dialog throws here, before either action is set.
 */
val WePayDialogBinder = { binding: HuifuPayDialogBinding, dialog: Dialog? ->
    binding.onClickCancel = TeenagerConfirmPwdClickListener(dialog!!, 0)
    binding.onClickConfirm = InputPwdClickListener(dialog, 0)
}
