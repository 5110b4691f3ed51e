/*
 * Stand-in for the PAI SDK's start error codes (see PAISdkConfig.kt).
 */
package com.bytedance.sdk.pai

object PAIStartError {
    const val NOT_INITIALIZED = 1
    const val ENGINE_FAILED = 2

    /**
     * The code reported for a start error message.
     */
    @JvmStatic
    fun code(message: String): Int = if (message.startsWith("sdk未初始化")) NOT_INITIALIZED else ENGINE_FAILED
}
