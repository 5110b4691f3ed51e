/*
 * Stand-in for the PAI (CSJ AI) SDK, which cannot be had here: the types of the SDK that its facade
 * (com/bytedance/sdk/pai/PAISdk.kt) and the app call. The chat model itself is replaced by
 * com/bytedance/sdk/commonsdk/biz/proguard/core/LocalChatEngine.kt.
 */
package com.bytedance.sdk.pai

/**
 * Settings handed to PAISdk.init.
 */
class PAISdkConfig(private val debug: Boolean = false) {
    fun isDebug(): Boolean = debug
}
