package com.bytedance.sdk.commonsdk.biz.proguard.interceptor2

import com.bytedance.sdk.commonsdk.biz.proguard.holder.ErrorHandlerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.download2.Logger
import okhttp3.logging.HttpLoggingInterceptor

class LogInterceptor : HttpLoggingInterceptor.Logger {
    // Prints the HTTP log line when enabled and hands it to every registered listener.
    override fun log(info: String) {
        if (ErrorHandlerHolder.logEnabled) {
            Logger.log("LogInterceptor", info)
        }
        // Listeners get every line even when logEnabled is false; only printing is gated.
        ErrorHandlerHolder.logListeners.forEach {
            it.invoke(info)
        }
    }
}
