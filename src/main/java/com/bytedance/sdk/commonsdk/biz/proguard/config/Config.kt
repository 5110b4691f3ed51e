/*
 * Holds the network client settings: a base URL, connect, write and read timeouts, default headers
 * and a debug flag that is on by default.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config

data class Config(
    var baseUrl: String = "",
    var connectTime: TimeConfig = TimeConfig(),
    var writeTime: TimeConfig = TimeConfig(),
    var readTime: TimeConfig = TimeConfig(),
    val headers: HashMap<String, String> = hashMapOf<String ,String>(),
    val debug: Boolean = true
)
