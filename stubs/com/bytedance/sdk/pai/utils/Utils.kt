/*
 * Stand-in for the PAI SDK's small utilities (see com/bytedance/sdk/pai/PAISdkConfig.kt) that the
 * facade PAISdk, PaiSdkInstance and ApiReportStoreImpl call.
 */
package com.bytedance.sdk.pai.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * JSON helpers.
 */
object JSON {
    @JvmStatic
    fun putObject(json: JSONObject, key: String, value: Any?) {
        json.put(key, value)
    }
}

/**
 * Argument checks.
 */
object f {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun a(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }
}

/**
 * Holds the application context.
 */
@SuppressLint("StaticFieldLeak")
object l {
    private var context: Context? = null

    @JvmStatic
    fun a(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun a(): Context? = context
}

/**
 * Keeps the application the SDK runs in.
 */
class b private constructor() {
    var application: Application? = null
        private set

    fun a(application: Application) {
        this.application = application
    }

    companion object {
        private val instance = b()

        @JvmStatic
        fun a(): b = instance
    }
}

/**
 * A named preference file: a = put, b = get, c = remove.
 */
class SPUtils private constructor(private val prefs: SharedPreferences) {
    fun a(key: String?, value: String?) = prefs.edit().putString(key, value).apply()

    fun b(key: String?, default: String?): String? = prefs.getString(key, default)

    fun c(key: String?) = prefs.edit().remove(key).apply()

    companion object {
        @JvmStatic
        fun getInstance(name: String): SPUtils =
            SPUtils(l.a()!!.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}
