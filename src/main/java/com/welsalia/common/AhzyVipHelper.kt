package com.welsalia.common

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.auth.UserSpHelper
import com.welsalia.common.data.bean.User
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

    /**
     * The signed-in user (stored by the WeChat sign-in), or null.
     */
    fun getUser(context: Context): User? = UserSpHelper.getCurrentUser(context)

    fun isLogin(context: Context): Boolean = getUser(context) != null

    /**
     * VIP as the server last described the signed-in user; it changes only when the server says so
     * (sign-in, or a paid order).
     */
    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true
}
