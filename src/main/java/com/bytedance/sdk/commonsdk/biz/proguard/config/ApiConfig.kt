/*
 * API_DOMAIN is computed again on every read, so a changed api_domain setting reaches the next
 * caller; a null setting falls back to the default.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config

import com.welsalia.common.util.AhzyAppUtil

/**
 * Where the app's server is: the "api_domain" setting (AhzyAppUtil config), else the local server
 * on this machine.
 */
object ApiConfig {
    const val DEFAULT_API_DOMAIN = "http://127.0.0.1:8787/"

    @JvmStatic
    val API_DOMAIN: String
        get() = AhzyAppUtil.getConfig("api_domain") ?: DEFAULT_API_DOMAIN
}
