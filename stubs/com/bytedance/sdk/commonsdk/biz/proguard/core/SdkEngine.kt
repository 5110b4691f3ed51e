/*
 * Stand-in for the PAI SDK's engine internals (see com/bytedance/sdk/pai/PAISdkConfig.kt).
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core

import com.bytedance.sdk.pai.IPAIService

/**
 * What a started SDK runs on: it hands out the service, or null while it has none.
 */
interface SdkEngine {
    fun service(): IPAIService?
}

/**
 * The SDK's log switch.
 */
object SdkLogger {
    @JvmField
    var debug = false

    @JvmStatic
    fun log(tag: String) {
        if (debug) android.util.Log.d(tag, "PAISdk")
    }
}
