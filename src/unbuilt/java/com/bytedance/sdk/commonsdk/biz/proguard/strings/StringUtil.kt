/*
 * Small helpers. apply returns a database's version, so the class can serve as a Function. The
 * companion methods build strings, log elapsed time, check parameters for null and add items to a
 * set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.strings

import androidx.arch.core.util.Function
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteDatabase
import com.huawei.secure.android.common.ssl.util.e
import kotlin.jvm.internal.Intrinsics

class StringUtil : Function<SupportSQLiteDatabase, Int> {
    override fun apply(db: SupportSQLiteDatabase): Int {
        return db.version
    }

    companion object {
        @JvmStatic
        fun scaledHashCode(text: String, offset: Int, factor: Int): Int {
            // Int arithmetic wraps on overflow. For example, a hash of 10 with offset 2 and factor
            // 3 gives 36.
            return (text.hashCode() + offset) * factor
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            // Appends to the caller's builder and returns its whole contents; the builder keeps
            // the appended label.
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String, second: String?, third: String?, fourth: String?): String {
            // StringBuilder appends null as "null", so concat("a", null, "b", "c") gives
            // "anullbc".
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun concatBuilder(prefix: String, value: Long, suffix: String?): StringBuilder {
            // Returns the builder rather than a String, so callers can keep appending.
            return StringBuilder(prefix).append(value).append(suffix)
        }

        /**
         * Appends the time elapsed since [startTime] and [suffix], then logs the result under [tag].
         */
        @JvmStatic
        fun logElapsed(startTime: Long, builder: StringBuilder, suffix: String?, tag: String?) {
            // startTime must come from the same millisecond clock. For example, start 1000 and now
            // 1250 appends 250.
            builder.append(System.currentTimeMillis() - startTime)
            builder.append(suffix)
            e.a(tag, builder.toString())
        }

        @JvmStatic
        fun checkNotNullParameters(
            first: String?, firstName: String,
            second: String?, secondName: String,
            third: String?, thirdName: String
        ) {
            // Each check throws if its value is null, naming it by the given name. The checks run
            // in order, so only the first null one is reported.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
        }

        @JvmStatic
        fun addAll(set: HashSet<in String>, first: String, second: String, third: String, fourth: String) {
            // The set ignores duplicates, so four equal strings add one element.
            set.add(first)
            set.add(second)
            set.add(third)
            set.add(fourth)
        }
    }
}
