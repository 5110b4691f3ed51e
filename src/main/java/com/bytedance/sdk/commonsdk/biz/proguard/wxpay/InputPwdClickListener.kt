package com.bytedance.sdk.commonsdk.biz.proguard.wxpay

import android.app.Dialog
import android.view.View
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

// index 0: 支付弹窗确认按钮；其他：输入密码页的点击事件
class InputPwdClickListener(val target: View.OnCreateContextMenuListener, val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // Clears the pending order, so a later onResp for it does nothing. Here target must be a
            // Dialog.
            0 -> {
                (target as Dialog).dismiss()
                WxPayManager.payDialog = null
                WxPayManager.payParams?.wxCallback?.invoke(false, "用户确定支付", "3")
                WxPayManager.payParams = null
            }
            else -> {
                (target as AhzyTeenagerInputPwdCommonFragment).submitPwd()
            }
        }
    }
}
