package com.welsalia.common

import android.content.Context
import com.welsalia.common.util.AhzyAppUtil

/**
 * The user's channel, login and VIP state.
 */
object AhzyVipHelper {

    /**
     * The status-bar colour (null: the page's own) and whether the bar is dark, for the library
     * pages.
     */
    class StatusBarConfig(var color: Int? = null, var isDark: Boolean = false)

    val statusBarConfig = StatusBarConfig()

    /**
     * Called when a library page is about to ask for a permission; the app hooks nothing here.
     */
    fun onPermissionRequest() {
    }

    /**
     * The app's distribution channel, a setting ("official" unless set).
     */
    fun getChannel(context: Context): String = AhzyAppUtil.getConfig("channel") ?: "official"

    fun isLogin(context: Context): Boolean =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("sp_user", null) != null

    fun isVip(context: Context): Boolean = false
}
