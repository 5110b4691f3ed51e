/*
 * Makes an activity's status bar transparent and lets its layout extend underneath it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Status bar styling shared by the screens.
 */
object StatusBarHelper {

    /**
     * A transparent status bar over the content.
     */
    fun transparent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // The new flags are OR-ed onto the current ones, so flags set elsewhere stay in place.
        activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
