/*
 * Every call ends in android.util.Log under one tag, through the nested Logger: i and info log at
 * info level, error at error level, and log at debug level.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.log

import android.util.Log

/**
 * The app's log, under one tag; the short names are the same calls under the names their
 * callers use.
 */
object LogHelper {
    private const val TAG = "flashwriting"

    fun i(msg: String) = logger.info(msg)

    fun info(msg: String) = logger.info(msg)

    fun error(msg: String) = logger.error(msg)

    fun log(msg: String) = logger.debug(msg)

    val logger = Logger

    object Logger {
        fun info(msg: String) = Log.i(TAG, msg)
        fun debug(msg: String) = Log.d(TAG, msg)
        fun error(msg: String) = Log.e(TAG, msg)
    }
}
