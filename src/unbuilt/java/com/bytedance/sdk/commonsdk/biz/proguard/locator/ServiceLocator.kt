/*
 * Java-facing entry points for resolving objects from the global Koin root scope. resolve converts
 * the Class to a KClass and queries rootScope.get with an optional qualifier and lazily built
 * parameters, throwing IllegalStateException when no KoinApplication is started. inject wraps the
 * initializer from a_2 in a SYNCHRONIZED lazy, so it runs at most once even under concurrent first
 * access.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.locator

import com.bytedance.sdk.commonsdk.biz.proguard.context.KoinContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.java.a_2

object ServiceLocator {

    @JvmStatic
    @JvmOverloads
    fun <T : Any> resolve(
        clazz: Class<T>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
    ): T {

        val kotlinClass: KClass<T> = clazz.kotlin

        val koinApplication = KoinContextHolder.koinApplication
            ?: throw IllegalStateException("KoinApplication has not been started")
        var instance: Any? = koinApplication.koin.rootScope.get(parameters, kotlinClass, qualifier)
        // A null result triggers one more read of the holder and a repeated lookup.
        if (instance == null) {
            // second lookup on the current global application
            val currentApplication = KoinContextHolder.koinApplication
                ?: throw IllegalStateException("KoinApplication has not been started")
            instance = currentApplication.koin.rootScope.get(parameters, kotlinClass, qualifier)
        }
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

    @JvmStatic
    fun <T> inject(clazz: Class<T>): Lazy<T> {
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED, a_2(clazz, null, null))
    }

}
