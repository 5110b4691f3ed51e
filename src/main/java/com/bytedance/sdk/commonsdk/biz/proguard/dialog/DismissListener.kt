/*
 * A click listener that dismisses a dialog; with a null dialog the click does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.app.Dialog
import android.view.View

/**
 * Closes [dialog] on click; [mode] tells the callers apart and does not change what it does.
 */
class DismissListener(private val dialog: Dialog?, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
