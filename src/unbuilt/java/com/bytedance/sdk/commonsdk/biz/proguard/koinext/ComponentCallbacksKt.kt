/*
 * Extension that finds the KoinApplication for any ComponentCallbacks. A KoinComponent supplies
 * its own through getKoinApplication, and anything else uses the global KoinContextHolder,
 * throwing IllegalStateException when none has been started.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.koinext

import android.content.ComponentCallbacks
import com.bytedance.sdk.commonsdk.biz.proguard.component.KoinComponent
import com.bytedance.sdk.commonsdk.biz.proguard.context.KoinContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.core.KoinApplication

/**
 * 获取Koin
 */
fun ComponentCallbacks.getKoin(): KoinApplication {
    return if (this is KoinComponent) {
        // 通过KoinComponent接口获取
        getKoinApplication()
    } else {
        // 从全局Holder获取
        KoinContextHolder.koinApplication
            ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
