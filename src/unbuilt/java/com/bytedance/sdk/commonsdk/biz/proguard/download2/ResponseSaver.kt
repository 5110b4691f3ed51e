/*
 * Streams an OkHttp response body into a file named request.name inside request.destPath, off the
 * main thread. Bytes are read in chunks of at most bufferSize and pushed to the file after each
 * read, and the cancel signal is checked after every chunk. Whenever the integer percent changes,
 * a progress snapshot is posted through the main handler for the listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download2

import android.os.Looper
import androidx.annotation.WorkerThread
import com.bytedance.sdk.commonsdk.biz.proguard.task2.TaskRunnable
import com.rainy.http.request.CancelSignal
import com.rainy.http.request.ProgressListener
import com.rainy.http.utils.ProgressCallbackInvoker
import com.rainy.http.utils.TempProgressUpdater
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

internal object ResponseSaver {

    /**
     * Writes [okhttp3.ResponseBody] to a file in the request's destination path
     */
    @WorkerThread
    @JvmStatic
    fun ResponseBody.saveBody(
        request: DownRequest,
        cancel: CancelSignal,
        progressListener: ProgressListener?
    ) {
        val progressRef = Ref.ObjectRef<Any?>()
        val filePath = request.destPath
        // destPath is treated as a directory and is created with any missing parents.
        File(filePath).let {
            if (!it.exists()) {
                Logger.logMessage("ResponseBodyKTX", "create file path:" + it.path)
                it.mkdirs()
            }
        }
        val file = File(filePath + File.separator + request.name)
        val source = source()
        val contentLength = contentLength()
        val bufferSize = request.bufferSize
        val progressUpdater = TempProgressUpdater(progressRef, progressListener)

        // Opening the sink overwrites any existing file of that name. The use block flushes and
        // closes it on every exit, including the main-thread throw and a cancel.
        File(file.path).sink().buffer().use { sink ->
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw Throwable("io can not in main thread")
            }
            // Reads go straight into the sink's buffer, and each full segment is written on to the
            // file after the read, so the body never stays whole in memory.
            val buffer = sink.buffer
            var totalBytesRead = 0L
            var lastProgress = 0
            var progressData: ProgressData? = null
            source.use {
                while (true) {
                    val read = source.read(buffer, bufferSize)
                    if (read == -1L) break
                    sink.emitCompleteSegments()
                    // Cancel is checked after the chunk was already emitted, so a cancelled save
                    // leaves a partial file, and the bytes of that last read are not counted.
                    if (cancel()) {
                        Logger.logMessage("FileKTX", "cancel save")
                        break
                    }
                    totalBytesRead += read
                    // Integer percent, e.g. 250 of 1000 bytes gives 25; with no known length it stays 0.
                    val progress =
                        if (contentLength > 0) (100 * totalBytesRead / contentLength).toInt() else 0
                    // Posts happen only on a change. With a contentLength of 10000 and reads of
                    // 1024 bytes, the percents go 10, 20, 30 and so on. With an unknown length,
                    // progress stays 0 and nothing is posted.
                    if (progress != lastProgress) {
                        // One ProgressData is created and then mutated, so every post shares the
                        // same object and a queued callback may see later values.
                        if (progressData == null) {
                            progressData = ProgressData(progress, totalBytesRead, contentLength)
                            lastProgress = progress
                        } else {
                            lastProgress = progress
                            progressData.currentSize = totalBytesRead
                            progressData.progress = lastProgress
                            progressData.totalSize = contentLength
                        }
                        // Progress is reported on the main thread
                        val action = ProgressCallbackInvoker(progressUpdater, progressData)
                        MainHandler.mainHandler.post(TaskRunnable(action, 2))
                    }
                }
            }
        }
    }
}
