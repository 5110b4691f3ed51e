package com.bytedance.sdk.commonsdk.biz.proguard.logging

import com.bytedance.sdk.commonsdk.biz.proguard.logger.HttpLogRecorder

/**
 * Passes each message unchanged to the shared HttpLogRecorder instance.
 */
val HTTP_LOG_WRITER: (String) -> Unit = { message ->
    HttpLogRecorder.instance.log(message)
}
