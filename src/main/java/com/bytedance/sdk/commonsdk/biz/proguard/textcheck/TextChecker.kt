/*
 * Checks whether the start of a byte buffer looks like readable text. It copies a short prefix and
 * decodes it as UTF-8 code points, so the source buffer is never consumed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.textcheck

import java.io.EOFException
import okio.Buffer

/**
 * 检查字符串是否不含奇怪控制字符（兼容英文与中文）
 */
object TextChecker {
    @JvmStatic
    fun isPrintable(source: Buffer): Boolean {
        try {
            val peek = Buffer()
            // At most 64 bytes are copied. Sixteen code points of three-byte Chinese text take 48
            // bytes, so they fit in this prefix.
            source.copyTo(peek, 0, source.size.coerceAtMost(64))
            for (checkCount in 0 until 16) {
                if (peek.exhausted()) {
                    return true // Reached the end. All chars in the prefix were newline or printable.
                }
                val codePoint: Int = peek.readUtf8CodePoint()
                // Tabs and newlines count as ISO control characters but are also whitespace, so
                // they pass.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
