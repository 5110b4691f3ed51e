package com.bytedance.sdk.commonsdk.biz.proguard.shell

import com.bytedance.sdk.commonsdk.biz.proguard.factory.InstanceFactory
import com.bytedance.sdk.commonsdk.biz.proguard.koin.DefinitionRegistry
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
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
            var ism: BufferedInputStream? = null
            var process: Process? = null
            try {
                // Starts a shell and feeds the command on its standard input instead of passing it
                // as arguments.
                process = Runtime.getRuntime().exec("sh")
                outputStream = BufferedOutputStream(process.getOutputStream())
                ism = BufferedInputStream(process.getInputStream())
                outputStream.write(command.toByteArray())
                // The newline ends the command line. Closing the stream then sends end-of-input so
                // the shell exits and waitFor returns.
                outputStream.write('\n'.code)
                outputStream.flush()
                outputStream.close()
                process.waitFor()
                // Only standard output is read, and only after the process has exited.
                return readStream(ism)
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
                    ism?.close()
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
            val array = ByteArray(512)
            val stringBuilder = StringBuilder()
            try {
                var size: Int
                while (true) {
                    size = stream.read(array)
                    // Reading stops at end of stream or after the first read shorter than 512
                    // bytes. For example, reads of 512 then 100 bytes keep both, while a first
                    // read of 100 stops there.
                    if (size <= 0) {
                        break
                    }
                    stringBuilder.append(String(array, 0, size))
                    if (size < 512) {
                        break
                    }
                }
            } catch (e: Exception) {
                // Read errors are printed, and whatever was collected so far is returned.
                e.printStackTrace()
            }
            return stringBuilder.toString()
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
