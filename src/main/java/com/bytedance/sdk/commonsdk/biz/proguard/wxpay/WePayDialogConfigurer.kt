/*
 * Configures the pay dialog's layout and makes it not cancelable, not even by an outside touch. It
 * then hands the button wiring to WePayDialogBinder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.wxpay

import com.welsalia.huifuwepay.R
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding
import com.rainy.dialog.CommonBindDialog

val WePayDialogConfigurer = { it: CommonBindDialog<HuifuPayDialogBinding> ->
    it.layoutId = R.layout.huifu_pay_dialog
    it.cancelable(false)
    it.outsideCancelable(false)
    it.bindAction = WePayDialogBinder
}
