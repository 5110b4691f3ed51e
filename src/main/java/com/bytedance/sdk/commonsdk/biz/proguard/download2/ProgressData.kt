/*
 * Mutable progress snapshot holding the integer percent, the bytes written so far and the total
 * bytes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download2

data class ProgressData(
    var progress: Int = 0,
    var currentSize: Long = 0,
    var totalSize: Long = 0
)
