package com.bytedance.sdk.commonsdk.biz.proguard.wxpay

import android.app.Dialog
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

// define a binder
val HuifuDialogBinder = { bind: HuifuPayDialogBinding, obj: Dialog? ->
    bind.onClickCancel = TeenagerConfirmPwdClickListener(obj!!, 0)
    bind.onClickConfirm = InputPwdClickListener(obj, 0)
}
