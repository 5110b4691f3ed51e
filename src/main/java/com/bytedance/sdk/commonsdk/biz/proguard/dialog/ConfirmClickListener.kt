/*
 * Handles a click according to mode: mode 0 dismisses the held dialog and ends the pending pay
 * flow through the shared PayCallbackHolder; any other mode opens the common password-input
 * fragment from the held fragment. Each path casts target, so it must match the mode.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.app.Dialog
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.huifualipay.PayCallbackHolder
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

class ConfirmClickListener(val target: View.OnCreateContextMenuListener?, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val dialog = target as Dialog?
                dialog?.dismiss()
                PayCallbackHolder.dialog = null
                PayCallbackHolder.callback?.invoke(false, "用户确定支付", "3")
                // Cleared after the call so this result is reported once.
                PayCallbackHolder.callback = null
            }

            else -> {
                val fragment = target as AhzyTeenagerOpenedFragment
                val launcher = ActivityLauncher(fragment)
                launcher.putExtra("type", 1)
                launcher.startFragment(AhzyTeenagerInputPwdCommonFragment::class.java, "1")
            }
        }
    }
}
