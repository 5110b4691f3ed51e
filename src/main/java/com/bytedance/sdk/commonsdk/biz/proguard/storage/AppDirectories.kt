package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.app.Application
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * The app's own folders.
 */
object AppDirectories {
    /**
     * The recorded HTTP exchanges, one file each (the HTTP log page lists them).
     */
    @JvmStatic
    val httpLogDir: File
        get() = File(KoinJavaComponent.get<Application>(Application::class.java).filesDir, "http_log")
}
