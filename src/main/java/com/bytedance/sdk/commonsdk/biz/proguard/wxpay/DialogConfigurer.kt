package com.bytedance.sdk.commonsdk.biz.proguard.wxpay

import com.welsalia.huifuwepay.R
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding
import com.rainy.dialog.CommonBindDialog

// define a dialog configurer
val DialogConfigurer = { it: CommonBindDialog<HuifuPayDialogBinding> ->
    it.layoutId = R.layout.huifu_pay_dialog
    it.cancelable(false)
    it.outsideCancelable(false)
    it.bindAction = HuifuDialogBinder
}
