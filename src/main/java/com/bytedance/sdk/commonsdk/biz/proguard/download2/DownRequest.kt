/*
 * Immutable parameters for one download: source, destination folder, file name and read chunk
 * size.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download2

internal data class DownRequest(
    val range: Long = 0,
    val destPath: String,
    val url: String,
    val name: String,
    val bufferSize: Long = 1024,
    val tag: String? = null
)
