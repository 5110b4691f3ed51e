/*
 * Memoizes each Kotlin class's JVM binary name in a concurrent map keyed by the KClass.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    private val cache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun KClass<*>.getFullName(): String {
        return cache.getOrPut(this) { java.name }
    }
}
