package com.bytedance.sdk.commonsdk.biz.proguard.toast

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

/**
 * 获取SharedPreferences实例
 *
 * @return SharedPreferences实例
 */
fun Context.getPreferences(
): SharedPreferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)

/**
 * 从SharedPreferences中获取Boolean值
 *
 * @param key 存储键名
 * @param defaultValue 默认值，当键名不存在时返回
 * @return 存储的值或默认值
 */
fun Context.getBooleanPref(key: String, defaultValue: Boolean): Boolean {
    return getPreferences().getBoolean(key, defaultValue)
}

/**
 * 从SharedPreferences中获取String值
 *
 * @param key 存储键名
 * @param defaultValue 默认值，当键名不存在时返回
 * @return 存储的值或默认值
 */
fun ContextWrapper.getStringPref(key: String, defaultValue: String?): String? {
    return getPreferences().getString(key, defaultValue)
}

/**
 * 从SharedPreferences中获取Int值
 *
 * @param defaultValue 默认值，当键名不存在时返回
 * @param key 存储键名
 * @return 存储的值或默认值
 */
fun Application.getIntPref(defaultValue: Int, key: String): Int {
    return getPreferences().getInt(key, defaultValue)
}

/**
 * 从SharedPreferences中获取Long值
 *
 * @param key 存储键名
 * @param defaultValue 默认值，当键名不存在时返回
 * @return 存储的值或默认值
 */
fun Context.getLongPref(key: String, defaultValue: Long): Long {
    return getPreferences().getLong(key, defaultValue)
}

/**
 * 从SharedPreferences中获取StringSet值
 *
 * @param key 存储键名
 * @param defaultValue 默认值，当键名不存在时返回
 * @return 存储的值或默认值
 */
fun Application.getStringSetPref(key: String, defaultValue: Set<String>?): Set<String>? {
    return getPreferences().getStringSet(key, defaultValue)
}

/**
 * 根据值的类型创建SharedPreferences.Editor
 *
 * @param key 存储键名
 * @param value 要存储的值
 * @return 对应的SharedPreferences.Editor
 */
@Suppress("UNCHECKED_CAST")
fun Context.createEditor(key: String, value: Any) = getPreferences().edit().apply {
    when (value) {
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Set<*> -> putStringSet(key, value as Set<String>)
    }
}

/**
 * 异步保存值到SharedPreferences
 *
 * @param key 存储键名
 * @param value 要存储的值
 */
fun Context.saveValue(key: String, value: Any) {
    // apply() updates memory at once and writes to disk in the background, returning nothing.
    createEditor(key, value).apply()
}

/**
 * 同步保存值到SharedPreferences
 *
 * @param key 存储键名
 * @param value 要存储的值
 */
fun Context.saveValueSync(key: String, value: Any) {
    // commit() blocks until written; its success flag is dropped here.
    createEditor(key, value).commit()
}
