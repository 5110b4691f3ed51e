package com.bytedance.sdk.commonsdk.biz.proguard.log

import android.util.Log

/**
 * The app's log, under one tag.
 */
object LogHelper {
    private const val TAG = "flashwriting"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    val logger = Logger

    object Logger {
        fun info(msg: String) = Log.i(TAG, msg)
        fun debug(msg: String) = Log.d(TAG, msg)
        fun error(msg: String) = Log.e(TAG, msg)
    }
}
