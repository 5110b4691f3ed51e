/*
 * Holds registration settings, a callbacks list and a definition set, and builds options for each
 * definition from the settings. A registry-wide allowOverride therefore applies even when a call
 * passes false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.koin

import com.bytedance.sdk.commonsdk.biz.proguard.rj.d
import com.bytedance.sdk.commonsdk.biz.proguard.wj.b
import com.bytedance.sdk.commonsdk.biz.proguard.yj.e

class DefinitionRegistry(
    val allowOverride: Boolean,
    val createdAtStart: Boolean,
) {
    val qualifier : b  = e.d
    val callbacks: ArrayList<com.bytedance.sdk.commonsdk.biz.proguard.wj.a_2> = arrayListOf()
    val definitions: HashSet<com.bytedance.sdk.commonsdk.biz.proguard.rj.a_2<*>> = hashSetOf()

    var locked: Boolean = false

    /**
     * 生成定义选项，首项为模块设置与参数取或。
     */
    fun createOptions(isOverride: Boolean): d {
        // Example: allowOverride false with isOverride true gives true as the first argument. The
        // second argument always copies createdAtStart.
        return d(
            allowOverride || isOverride,
            createdAtStart
        )
    }
}
