/*
 * Holds nullable channel and app state; toString labels them AhzyTestConfig.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config2

data class TestConfig(
    val channel: String?,
    val appState: String?
) {
    override fun toString(): String = "AhzyTestConfig(channel=$channel, appState=$appState)"
}
