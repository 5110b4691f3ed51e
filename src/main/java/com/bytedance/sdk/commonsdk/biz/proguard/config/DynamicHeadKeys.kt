/*
 * Header key constants for the base URL and the connect, write and read timeouts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config

object DynamicHeadKeys {
    /**
     * Each key is a compile-time concatenation, so all four share the same leading prefix and
     * differ only in their dotted suffix.
     */
    const val BASE_URL_KEY = "Android_Rainy_Head" + "com.rainy.moya.config.DynamicHead.baseurl"
    const val CONNECT_TIME_KEY = "Android_Rainy_Head" + "com.rainy.moya.config.DynamicHead.connectTime"
    const val WRITE_TIME_KEY = "Android_Rainy_Head" + "com.rainy.moya.config.DynamicHead.writeTime"
    const val READ_TIME_KEY = "Android_Rainy_Head" + "com.rainy.moya.config.DynamicHead.readTime"
}
