/*
 * Writes one file per exchange. A request line opens a new file for the current thread, later
 * lines are appended to it, and an end or failure line clears the thread's slot. The ThreadLocal
 * keeps exchanges on different threads apart.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logger

import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppDirectories
import java.io.File
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps the HTTP log: the lines the logging interceptor writes for one exchange ("--> GET url" to
 * "<-- END HTTP") go to one file in [AppDirectories.httpLogDir], which the HTTP log page reads.
 */
class HttpLogRecorder {

    private val current = ThreadLocal<File?>()

    private val sequence = AtomicLong()

    fun log(message: String) {
        // one exchange is logged on one thread, from its request line to its end line
        if (message.startsWith("--> ") && !message.startsWith("--> END")) {
            val dir = AppDirectories.httpLogDir.apply { mkdirs() }
            current.set(File(dir, "${System.currentTimeMillis()}_${sequence.incrementAndGet()}.log"))
        }
        // Lines that arrive while no exchange is open on this thread are dropped.
        val file = current.get() ?: return
        file.appendText(message + "\n")
        if (message.startsWith("<-- END HTTP") || message.startsWith("<-- HTTP FAILED")) current.set(null)
    }

    fun logError(message: String) {
        LogHelper.logger.error(message)
    }

    companion object {
        @JvmField
        val instance = HttpLogRecorder()
    }
}
