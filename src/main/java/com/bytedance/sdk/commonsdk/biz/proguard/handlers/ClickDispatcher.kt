/*
 * Single click listener that picks its action by the type code and casts target to the matching
 * host. 0 wipes the HTTP log directory and refreshes an HttpLogActivity, 1 cancels a
 * WebPageFragment's activity, and any other value starts payment on a VipFragment's view model. A
 * target that doesn't match its type makes the cast throw ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers

import android.app.Activity
import android.view.View
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.vip.VipPayCallback
import com.welsalia.common.module.web.WebPageFragment
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppDirectories
import com.cydeno.flashwriting.module.mine.vip.VipFragment

class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Clears the stored HTTP logs and reloads the list
            0 -> (target as HttpLogActivity).let {
                AppDirectories.httpLogDir.deleteRecursively()
                it.refreshLogs()
            }
            // Closes the hosting activity with RESULT_CANCELED
            1 -> {
                val activity: Activity? = (target as WebPageFragment).activity
                // A detached fragment (null activity) or one already finishing only writes a log
                // line.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    LogHelper.log("IntentUtils activity is null or is finishing")
                }
            }
            else -> (target as VipFragment).let { it.getViewModel().pay(VipPayCallback(it)) }
        }
    }
}
