/*
 * Process-wide slots that hold the pending payment's dialog and result listener; @JvmField exposes
 * them to Java as plain static fields.
 */
package com.welsalia.huifualipay

import androidx.fragment.app.DialogFragment

/**
 * The Alipay payment waiting for the user's word: its waiting dialog and who hears the outcome
 * (paid, message, code).
 */
object PayCallbackHolder {
    @JvmField
    var dialog: DialogFragment? = null

    @JvmField
    var callback: ((Boolean, String, String) -> Unit)? = null
}
