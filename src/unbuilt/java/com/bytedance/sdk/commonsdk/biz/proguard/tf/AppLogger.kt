/*
 * Acts as a process-wide logger. It drops messages below the configured minimum level, locates a
 * calling frame in the current stack trace, and passes one LogRecord to each registered appender.
 * Each record carries the tag, file, method, line, process and thread details. mConfig must be set
 * before print or getConfig runs, or the lateinit access throws; inside print that error is
 * caught.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tf

import android.os.Process
import android.text.TextUtils
import com.bytedance.sdk.commonsdk.biz.proguard.e0.ObjectStringHelper
import com.bytedance.sdk.commonsdk.biz.proguard.rf.StackFilter
import com.bytedance.sdk.commonsdk.biz.proguard.callback.MarkerInterface
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResultCallback
import com.bytedance.sdk.commonsdk.biz.proguard.vf.LogConfig
import com.bytedance.sdk.commonsdk.biz.proguard.vf.LogRecord
import com.rainy.log.mode.LogLevel

object AppLogger : MarkerInterface {
    private val appenders = mutableSetOf<ResultCallback>()
    private lateinit var mConfig: LogConfig

    fun getConfig() = mConfig

    /**
     * Returns the frame's file name, combined with the config's stackTag whenever that tag is
     * non-empty; with an empty tag the bare file name is returned.
     */
    fun resolveFileName(stackList: Array<StackTraceElement>, offset: Int): String {
        val globalTag = getConfig().stackTag
        var scFileName = stackList[offset].fileName
        val value: String? = null

        if (TextUtils.isEmpty(value)) {
            if (!TextUtils.isEmpty(globalTag)) {
                scFileName = ObjectStringHelper.combine(globalTag, scFileName)
            }
        }
        return scFileName
    }

    fun print(level: LogLevel, format: String, vararg args: Any?) {
        try {
            // Levels are compared by their numeric value, and a message at exactly the minimum
            // level is printed.
            if (level.level < getConfig().minLevel.level) return

            // 栈桢
            val stackList = Thread.currentThread().stackTrace
            // The scan starts at frame index 8 and climbs until it finds a frame outside
            // AppLogger, MarkerInterface and StackFilter.
            var index = 8
            // Stays -1 if every frame from 8 upward belongs to those classes; indexing with -1
            // then throws, and the catch drops the message.
            var offset = -1

            // 向上递推
            while (index < stackList.size) {
                val className = stackList[index].className
                if (className != AppLogger::class.java.name
                    && className != MarkerInterface::class.java.name
                    && className != StackFilter::class.java.name
                ) {
                    // The frame one below the first outside frame is used; for example, an outside
                    // frame at index 10 gives offset 9.
                    offset = index - 1
                    break
                }
                ++index
            }


            //print
            val message = String.format(format, *args)
            for (appender in appenders) {
                // An empty message is logged at DEBUG with placeholder text instead of its own
                // level.
                val scLevel = if (message.isEmpty()) LogLevel.DEBUG else level
                val scTag = resolveFileName(stackList, offset)
                val scFileName = stackList[offset].fileName
                val scMethodName = stackList[offset].methodName
                val scLineNumber = stackList[offset].lineNumber
                val pid = Process.myPid()
                val tid = Thread.currentThread().id
                val threadName = Thread.currentThread().name
                val scContext = message.ifEmpty { "this is empty content" }
                val record = LogRecord(scLevel, scTag, scFileName, scMethodName, scLineNumber, pid, tid, threadName, scContext)
                appender.onResult(record)
            }
        } catch (e: Throwable) {
            // Every throwable is swallowed, so a logging error never reaches the caller.
            e.message
        }
    }

}
