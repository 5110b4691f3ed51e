/*
 * Describes a build by its version code and an isDebug call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config2

interface BuildInfo {
    /** 当前版本 */
    val versionCode: Int

    fun isDebug()
}
