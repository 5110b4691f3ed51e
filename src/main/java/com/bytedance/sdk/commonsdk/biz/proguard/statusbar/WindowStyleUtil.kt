/*
 * Both calls change only the light-status-bar bit of the decor view's systemUiVisibility and keep
 * the other flags. A null activity or window makes them return at once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.statusbar

import android.app.Activity
import android.view.View

/**
 * Status-bar icon style of a page.
 */
object WindowStyleUtil {

    /**
     * Light icons, for a dark status bar.
     */
    fun applyDarkStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        // An and with the inverted flag clears that one bit.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * Dark icons, for a light status bar.
     */
    fun applyLightStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
