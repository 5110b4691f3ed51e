/*
 * A global slot that stays null until client setup stores its logging interceptor here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.net

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The HTTP logging interceptor of the current client, so its level can be changed later.
 */
object NetworkConfig {
    @JvmField
    var loggingInterceptor: HttpLoggingInterceptor? = null
}
