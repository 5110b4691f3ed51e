package com.bytedance.sdk.commonsdk.biz.proguard.download2

import com.bytedance.sdk.commonsdk.biz.proguard.config.ErrorHandlerHolder

internal object Logger {

    // Messages are not written anywhere
    @JvmStatic
    fun logMessage(tag: String, msg: String) {
        ErrorHandlerHolder.application
    }

    @JvmStatic
    fun reportError(throwable: Throwable) {
        ErrorHandlerHolder.errorHandler?.let {
            it(throwable)
        }
    }

}
