package com.bytedance.sdk.commonsdk.biz.proguard.config2

import com.bytedance.sdk.commonsdk.biz.proguard.store.ConfigStore

interface BuildInfo {
    /** 当前版本 */
    val versionCode: Int

    /**
     * Declared to return Unit, so callers get no debug flag back from it.
     */
    fun isDebug()

    fun getStorage(): ConfigStore

    fun sync()
}
