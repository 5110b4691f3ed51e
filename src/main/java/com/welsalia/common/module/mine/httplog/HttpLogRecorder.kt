package com.welsalia.common.module.mine.httplog

import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.storage.AppDirectories
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.HttpLog
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Listener of the HTTP logging interceptor's lines: on the "test" channel each request, from its
 * "--> " line to the end of its answer, is written to a file of [AppDirectories.httpLogDir].
 * The interceptor logs a request and its answer on the calling thread, so lines are gathered per
 * thread.
 */
object HttpLogRecorder : (String) -> Unit {

    private val current = ThreadLocal<MutableList<String>?>()

    private val sequence = AtomicInteger()

    override fun invoke(line: String) {
        if (AhzyVipHelper.getChannel(AppContextHolder.context) != "test") return
        if (line.startsWith("--> ") && !line.startsWith("--> END")) {
            current.get()?.let { write(it) }
            current.set(mutableListOf())
        }
        val lines = current.get() ?: return
        lines += line
        if (line.startsWith("<-- END HTTP") || line.startsWith("<-- HTTP FAILED")) {
            write(lines)
            current.remove()
        }
    }

    private fun write(lines: List<String>) {
        val dir = AppDirectories.httpLogDir
        dir.mkdirs()
        val name = String.format("%d_%05d.log", System.currentTimeMillis(), sequence.incrementAndGet())
        File(dir, name).writeText(lines.joinToString("\n"))
    }

    /**
     * The recorded requests, newest first.
     */
    fun readAll(): List<HttpLog> {
        val files = AppDirectories.httpLogDir.listFiles() ?: return emptyList()
        return files.sortedByDescending { it.name }.map { file ->
            val lines = file.readLines()
            HttpLog(file.name, lines.firstOrNull().orEmpty(), lines.drop(1))
        }
    }
}
