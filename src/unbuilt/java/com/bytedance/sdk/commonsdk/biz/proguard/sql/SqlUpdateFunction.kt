/*
 * Pairs an androidx Function that runs an update or delete statement with an ItemBinder whose bind
 * does nothing. Static helpers build an id-tagged LinearLayout and append text to a StringBuilder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sql

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteStatement

import com.bytedance.sdk.commonsdk.biz.proguard.list.ItemBinder

import java.lang.reflect.Type

class SqlUpdateFunction : Function<Any?, Any?>, ItemBinder {
    override fun apply(stmt: Any?): Any {
        // Input must be a SupportSQLiteStatement, otherwise the cast throws. The result is the
        // affected-row count, boxed as Any.
        return (stmt as SupportSQLiteStatement).executeUpdateDelete()
    }

    override fun bind(itemView: View, v: View, item: Any?, pos: Int) {
        // Items need no extra binding.
    }

    companion object {
        @JvmStatic
        fun createLayout(context: Context?, id: Int): LinearLayout {
            val view = LinearLayout(context)
            view.setId(id)
            return view
        }

        @JvmStatic
        fun appendHex(value: Int, sb: StringBuilder): String {
            sb.append(Integer.toHexString(value))
            return sb.toString()
        }

        @JvmStatic
        fun appendClassName(type: Class<*>, sb: StringBuilder, msg: String?): String {
            sb.append(type.getName())
            sb.append(msg)
            return sb.toString()
        }

        /**
         * A null type appends the text "null".
         */
        @JvmStatic
        fun appendType(s: String, type: Type?): String {
            return StringBuilder(s).append(type).toString()
        }
    }
}
