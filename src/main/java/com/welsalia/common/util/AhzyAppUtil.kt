/*
 * Reads switches and config strings from one preferences file opened by `init`. Until `init` runs,
 * `prefs` is null, so every switch reads false and every config value reads null. `shouldShowVip`
 * is the negation of `isFreeMode`, which is fixed to false, so it always returns true.
 */
package com.welsalia.common.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's switches and settings: paid mode, ad and feature switches, config values. They are
 * kept in the preferences file "ahzy_app_config"; a switch that was never set is off. Paid mode is
 * always on: no setting turns it off.
 */
object AhzyAppUtil {

    /**
     * Null until `init`; calling `init` again replaces the handle.
     */
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences("ahzy_app_config", Context.MODE_PRIVATE)
    }

    fun isFreeMode(): Boolean = false

    /**
     * Whether the ad or feature switch [key] is on.
     */
    fun isSwitchOn(key: String): Boolean = prefs?.getBoolean(key, false) ?: false

    /**
     * The config value [key], or null when it is not set.
     */
    fun getConfig(key: String): String? = prefs?.getString(key, null)

    /**
     * On only when the "certification" switch is stored as true.
     */
    fun isCertificationEnabled(): Boolean = isSwitchOn("certification")

    fun shouldShowVip(): Boolean = !isFreeMode()
}
