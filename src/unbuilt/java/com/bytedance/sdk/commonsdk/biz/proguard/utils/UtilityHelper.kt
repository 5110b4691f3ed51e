/*
 * Companion helpers that build strings, log, check for files and set a drawable colour, plus an
 * Interpolator implementation that hands its input to Transition.c.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.core.oq.dr
import com.kwad.sdk.core.d.c
import com.tencent.mm.opensdk.utils.Log
import com.umeng.commonsdk.debug.UMLogUtils
import java.io.File

/**
 * 工具类合集：
 */
class UtilityHelper : Interpolator {

    companion object {
        fun setBackgroundColor(themeColor: String, shape: GradientDrawable,
                               context: Context, radius: Float): Int {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // otherwise, before setColor runs. The returned Int comes from dr.qp and does not
            // depend on themeColor.
            shape.setColor(Color.parseColor(themeColor))
            return dr.qp(context, radius)
        }

        fun intRange(
            start: Int,
            end: Int
        ): IntIterator {
            // IntRange is inclusive, so intRange(2, 5) yields 2, 3, 4, 5. If start is greater than
            // end it yields nothing.
            return IntRange(start, end).iterator()
        }

        fun classNameOf(value: Number, suffix: String): String {
            // value::class.java gives the runtime boxed class, so 5 with suffix "!" gives
            // java.lang.Integer!.
            return value::class.java.name + suffix
        }

        fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
            // append(Object) uses the fragment's toString() for the middle part.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        fun appendUrl(url: String, builder: StringBuilder): String {
            builder.append(UMLogUtils.makeUrl(url))
            return builder.toString()
        }

        /**
         * The builder is mutated, and the returned string is a snapshot of it. A null value
         * appends "null".
         */
        fun appendObject(builder: StringBuilder, value: Any?, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        fun newBuilder(msg: String): StringBuilder {
            val builder = StringBuilder()
            builder.append(msg)
            return builder
        }

        fun logError(e: Exception, builder: StringBuilder, s: String) {
            // The message stays appended to the caller's builder afterwards, a null message
            // appends "null", and s is the log tag.
            builder.append(e.message)
            Log.e(s, builder.toString())
        }

        fun logFlag(prefix: String, flag: Boolean, tag: String) {
            // A Boolean appends as "true" or "false"; for example, prefix "ready=" with false
            // gives "ready=false", which is passed with tag to c.d.
            c.d(tag, StringBuilder(prefix).append(flag).toString())
        }

        fun fileExists(path: String): Boolean {
            val file = File(path)
            // exists() is also true for a directory, and false when the path is missing or cannot
            // be checked.
            return file.exists()
        }

        fun <T, R> iterate(
            keys: Sequence<T>,
            s: String,
            function: (T) -> R,
            s1: String
        ) = keys.iterator()
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.c(input)
    }

}
