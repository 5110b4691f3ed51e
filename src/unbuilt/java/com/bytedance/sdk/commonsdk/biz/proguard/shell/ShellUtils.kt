package com.bytedance.sdk.commonsdk.biz.proguard.shell

import com.bytedance.sdk.commonsdk.biz.proguard.factory.InstanceFactory
import com.bytedance.sdk.commonsdk.biz.proguard.koin.DefinitionRegistry
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ShellUtils : InstanceFactory {
    override fun create(): Any {
        // Each call returns a new empty list.
        return ArrayList<Any?>()
    }

    companion object {
        const val DEFAULT_MODE: Int = 0

        private const val DEFAULT_LOG_PATTERN: String = "yyyy-MM-dd HH:mm:ss"

        @JvmField
        var dateFormat: SimpleDateFormat? = null

        @JvmStatic
        fun getDateFormat(): DateFormat {
            // Created on first use with the default locale, then reused. A formatter already
            // assigned to the public field is returned as is.
            if (dateFormat == null) {
                dateFormat =
                    SimpleDateFormat(DEFAULT_LOG_PATTERN, Locale.getDefault())
            }
            return dateFormat as SimpleDateFormat
        }

        /**
         * Use for execute shell command
         *
         * @param command Command to execute
         * @return String Content of command. or null if the execution failed
         */
        @JvmStatic
        fun execShell(command: String): String? {
            var outputStream: BufferedOutputStream? = null
            var inputStream: BufferedInputStream? = null
            var process: Process? = null
            try {
                // Starts a shell and feeds the command on its standard input instead of passing it
                // as arguments. Standard error joins standard output, so neither pipe fills unread.
                process = ProcessBuilder("sh").redirectErrorStream(true).start()
                outputStream = BufferedOutputStream(process.getOutputStream())
                inputStream = BufferedInputStream(process.getInputStream())
                outputStream.write(command.toByteArray())
                // The newline ends the command line. Closing the stream then sends end-of-input so
                // the shell exits once the command is done.
                outputStream.write('\n'.code)
                outputStream.flush()
                outputStream.close()
                // The output is read to its end while the process runs, then the exit is awaited.
                val output = readStream(inputStream)
                process.waitFor()
                return output
            } catch (e: Exception) {
                // fall through and return null
            } finally {
                // Both streams are closed and the process is destroyed on every path, including
                // success.
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                process?.destroy()
            }
            // Reached only after an exception.
            return null
        }

        @JvmStatic
        fun readStream(stream: BufferedInputStream): String {
            val buffer = ByteArray(512)
            val bytes = ByteArrayOutputStream()
            try {
                var size: Int
                while (true) {
                    size = stream.read(buffer)
                    // Reading stops at end of stream; the bytes are decoded once at the end, so a
                    // character split across two reads stays whole.
                    if (size <= 0) {
                        break
                    }
                    bytes.write(buffer, 0, size)
                }
            } catch (e: Exception) {
                // Read errors are printed, and whatever was collected so far is returned.
                e.printStackTrace()
            }
            return bytes.toString()
        }

        /**
         * Creates the registry with both flags false, then lets the lambda fill it.
         */
        @JvmStatic
        fun buildModule(moduleDeclaration: DefinitionRegistry.() -> Unit): DefinitionRegistry =
            DefinitionRegistry(false, false).apply(
                moduleDeclaration
            )
    }
}
