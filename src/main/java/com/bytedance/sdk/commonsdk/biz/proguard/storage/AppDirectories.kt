package com.bytedance.sdk.commonsdk.biz.proguard.storage

import java.io.File

/**
 * The app's own folders under its files directory.
 */
object AppDirectories {

    /**
     * The recorded HTTP requests, one file each.
     */
    val httpLogDir: File
        get() = File(AppContextHolder.context.filesDir, "http_log")
}
