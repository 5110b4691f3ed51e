package com.bytedance.sdk.commonsdk.biz.proguard.splashad

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.teenager.module.setpwd.AhzyTeenagerSetPwdFragment

/**
 * Shared click handler: kind 0 is the close button of [SplashAdView],
 * any other kind dismisses a dialog and opens the teenager password page.
 */
class DialogButtonClickListener(
    @JvmField val host: KeyEvent.Callback?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Function0 argument. The audit ad view (SplashAdView) that cancels
                // its countdown here is not in this build.
                val closeCallback = argument as Function0<*>
                closeCallback.invoke()
            }
            else -> {
                // The host may be null: nothing is dismissed, but the password page still opens.
                val oldDialog = host as Dialog?
                val mainActivity = argument as AhzyMainActivity
                oldDialog?.dismiss()
                ActivityLauncher(mainActivity).startFragment(AhzyTeenagerSetPwdFragment::class.java, null)
            }
        }
    }

}
