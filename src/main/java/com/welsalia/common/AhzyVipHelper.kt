package com.welsalia.common

import android.content.Context
import com.welsalia.common.util.AhzyAppUtil

/**
 * The user's channel, login and VIP state.
 */
object AhzyVipHelper {

    /**
     * The app's distribution channel, a setting ("official" unless set).
     */
    fun getChannel(context: Context): String = AhzyAppUtil.getConfig("channel") ?: "official"

    fun isLogin(context: Context): Boolean =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("sp_user", null) != null

    fun isVip(context: Context): Boolean = false
}
