package com.bytedance.sdk.commonsdk.biz.proguard.logging

import com.bytedance.sdk.commonsdk.biz.proguard.logger.StackFilter

/**
 * Passes each message unchanged to the shared StackFilter instance.
 */
val LOG_STACK_FILTER: (String) -> Unit = { message ->
    StackFilter.instance.log(message)
}
