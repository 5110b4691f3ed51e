package com.bytedance.sdk.commonsdk.biz.proguard.logging

import com.bytedance.sdk.commonsdk.biz.proguard.logger.StackFilter

/**
 * Logs the throwable's string form as an error, prefixed with "http failed:".
 */
val HTTP_STACK_FILTER: (Throwable) -> Unit = { e ->
    StackFilter.instance.logError("http failed:$e")
}
