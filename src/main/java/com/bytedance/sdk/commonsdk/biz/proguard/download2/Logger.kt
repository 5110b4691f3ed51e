/*
 * Log helpers for the download code: debug output through android.util.Log, and error forwarding
 * to an optional handler held by HttpSettings.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download2

import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.holder.HttpSettings

internal object Logger {

    // Messages are not written anywhere
    @JvmStatic
    fun logMessage(tag: String, msg: String) {
        HttpSettings.application
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * Does nothing when no error handler is set.
     */
    @JvmStatic
    fun reportError(throwable: Throwable) {
        HttpSettings.errorHandler?.let {
            it(throwable)
        }
    }

}
