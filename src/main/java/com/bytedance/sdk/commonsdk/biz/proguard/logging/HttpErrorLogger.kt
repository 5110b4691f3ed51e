/*
 * Defines a callback that logs each throwable to the shared HttpLogRecorder as an error, prefixed
 * with "http failed:".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging

import com.bytedance.sdk.commonsdk.biz.proguard.logger.HttpLogRecorder

val HTTP_ERROR_LOGGER: (Throwable) -> Unit = { e ->
    HttpLogRecorder.instance.logError("http failed:$e")
}
