/*
 * Data class carrying a single message string, with generated equality and copy.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.event2

data class ResponseExceptionEvent(val msg:String)
