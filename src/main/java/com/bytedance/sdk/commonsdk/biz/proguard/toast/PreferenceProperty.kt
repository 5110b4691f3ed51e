/*
 * Property delegate backed by the app's SharedPreferences, keyed by the given key or else the
 * property name. The first read loads the value with a getter chosen by the default's runtime type
 * and caches it. Later reads return the cache. Each write saves asynchronously through saveValue
 * and replaces the cache, so changes made to the same key elsewhere are not seen after the first
 * read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.toast

import android.app.Application
import org.koin.java.KoinJavaComponent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 委托类，用于将SharedPreferences的读写操作封装为属性委托
 * 使用方式：private var name by PreferenceProperty("default", null)
 *
 * @param defaultValue 默认值，当SP中不存在对应值时返回
 * @param key 存储键名，为null时使用属性名作为键名
 */
class PreferenceProperty<T : Any>(private val defaultValue: T, private val key: String?) :
    ReadWriteProperty<Any, T> {

    /**
     * The Application is looked up in Koin only on first access, not when the delegate is
     * constructed.
     */
    private val appLazy = lazy { KoinJavaComponent.get<Application>(Application::class.java) }
    private fun getApplication(): Application = appLazy.value
    private var cachedValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (cachedValue == null) {
            val key = key ?: property.name
            // The branch is picked from defaultValue's runtime type, not from T; a Set default is
            // turned into strings, so setOf(1, 2) is looked up with the default {"1", "2"}.
            cachedValue = when (defaultValue) {
                is Int -> getApplication().getIntPref(defaultValue, key) as T
                is String -> getApplication().getStringPref(key, defaultValue) as T
                is Long -> getApplication().getLongPref(key, defaultValue) as T
                is Boolean -> getApplication().getBooleanPref(key, defaultValue) as T
                is Float -> getApplication().getPreferences().getFloat(key, defaultValue) as T
                is Set<*> -> getApplication().getStringSetPref(
                    key,
                    defaultValue.map { it.toString() }.toSet()
                ) as T

                else -> throw IllegalStateException("Unsupported type")
            }
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = key ?: property.name
        when (value) {
            is Int, is String, is Long, is Boolean, is Float, is Set<*> -> {
                getApplication().saveValue(key, value)
            }

            else -> throw IllegalStateException("Unsupported type")
        }
        cachedValue = value
    }
}
