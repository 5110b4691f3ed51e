/*
 * Copies plain text under the label "text" through the Application held by Koin's global context,
 * so callers need no context; Koin must be started first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.helper

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.koin.core.context.GlobalContext

object ClipboardUtil {
    /**
     * Puts [text] on the system clipboard.
     */
    @JvmStatic
    fun copyText(text: String) {
        val app = GlobalContext.get().get<Application>()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
