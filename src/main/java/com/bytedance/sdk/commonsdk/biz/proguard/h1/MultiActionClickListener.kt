/*
 * Picks one of three actions by actionType. Type 1 closes the payment dialog, clears
 * PayCallbackHolder's dialog and reports a cancelled payment through its callback. Other non-zero
 * types open the password-input fragment with type 4.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h1

import android.app.Dialog
import android.view.View

import com.welsalia.base.util.ActivityLauncher
import com.welsalia.huifualipay.PayCallbackHolder
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

/**
 *
 * @param target 与 [actionType] 对应的对象
 * @param actionType 0：导航；1：取消支付；其他：打开密码输入页
 * Branch 0 belongs to the navigation library, which is not in this build: it does nothing.
 */
class MultiActionClickListener(private val target: Any?, private val actionType: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionType){
            0 -> Unit
            1 -> {
                (target as Dialog?)?.dismiss()
                PayCallbackHolder.dialog = null
                // The callback runs before it is cleared, so it fires once and a later click finds
                // nothing to call.
                PayCallbackHolder.callback?.invoke(false, "用户取消支付", "3")
                PayCallbackHolder.callback = null
            }
            else -> {
                // Here target must be an AhzyTeenagerOpenedFragment, or this cast throws
                // ClassCastException.
                val fragment = target as AhzyTeenagerOpenedFragment
                ActivityLauncher(fragment).apply {
                    putExtra("type", 4)
                }.startFragment(AhzyTeenagerInputPwdCommonFragment::class.java, "4")
            }
        }

    }
}
