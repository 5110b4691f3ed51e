/*
 * Sits between OkHttp's logging interceptor and the app. Each formatted line passes through log,
 * which reads HttpSettings again, so a changed setting applies to the next line.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interceptor2

import com.bytedance.sdk.commonsdk.biz.proguard.holder.HttpSettings
import com.bytedance.sdk.commonsdk.biz.proguard.download2.Logger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    // Prints the HTTP log line when enabled and hands it to every registered listener.
    override fun log(info: String) {
        if (HttpSettings.logEnabled) {
            Logger.log("HttpLogger", info)
        }
        // Listeners get every line even when logEnabled is false; only printing is gated.
        HttpSettings.logListeners.forEach {
            // A listener that throws stops the line from reaching the listeners after it and
            // propagates into the interceptor.
            it.invoke(info)
        }
    }
}
