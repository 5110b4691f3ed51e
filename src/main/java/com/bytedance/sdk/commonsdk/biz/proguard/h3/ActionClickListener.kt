package com.bytedance.sdk.commonsdk.biz.proguard.h3

import android.app.Dialog
import android.view.View

import com.welsalia.base.util.ActivityLauncher
import com.welsalia.teenager.module.locked.AhzyTeenagerLockedActivity
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

/**
 * actionType picks the branch: 0 dismisses a Dialog, 1 opens the password page with type 5,
 * anything else finishes an activity (the web page).
 */
class ActionClickListener(private val target: Any?, private val actionType: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionType){
            0 -> {
                (target as Dialog?)?.dismiss()
            }
            1 -> {
                val activity = target as AhzyTeenagerLockedActivity
                ActivityLauncher(activity).apply {
                    putExtra("type", 5)
                }.startFragment(AhzyTeenagerInputPwdCommonFragment::class.java, "5")
            }
            else -> {
                (target as android.app.Activity).finish()
            }
        }
    }
}
