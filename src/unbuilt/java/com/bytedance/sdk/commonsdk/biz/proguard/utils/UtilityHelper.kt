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
                               activity: Context, radius: Float): Int {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            shape.setColor(Color.parseColor(themeColor))
            return dr.qp(activity, radius)
        }

        fun intRange(
            mask: Int,
            selectColor: Int
        ): IntIterator {
            // IntRange is inclusive, so intRange(2, 5) yields 2, 3, 4, 5. If mask is greater than
            // selectColor it yields nothing.
            return IntRange(mask, selectColor).iterator()
        }

        fun classNameOf(amountString: Number, s: String): String {
            // Uses the runtime class of the value, not the declared Number type.
            return amountString::class.java.name + s
        }

        fun concatFragment(s: String, clazz: Fragment, s1: String): String {
            // The fragment is appended through its toString().
            return StringBuilder(s).append(clazz).append(s1).toString()
        }

        fun appendUrl(url: String, builder: StringBuilder): String {
            builder.append(UMLogUtils.makeUrl(url))
            return builder.toString()
        }

        /**
         * The builder is mutated, and the returned string is a snapshot of it. A null loadAdType
         * appends "null".
         */
        fun appendObject(builder: StringBuilder, loadAdType: Any?, s: String): String {
            builder.append(loadAdType)
            builder.append(s)
            return builder.toString()
        }

        fun newBuilder(msg: String): StringBuilder {
            val builder = StringBuilder()
            builder.append(msg)
            return builder
        }

        fun logError(e: Exception, builder: StringBuilder, s: String) {
            // A null exception message appends "null" to the log text.
            builder.append(e.message)
            Log.e(s, builder.toString())
        }

        fun logFlag(s: String, requestStatusType: Boolean, s1: String) {
            c.d(s1, StringBuilder(s).append(requestStatusType).toString())
        }

        fun fileExists(appName: String): Boolean {
            val file = File(appName)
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
