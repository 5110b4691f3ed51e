/*
 * Dismisses the dialog first, then finishes the activity the bind dialog reports; each step is
 * skipped when its own target is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog

/**
 * Close of a retention dialog, which opened because the user was leaving its page: the dialog
 * closes and so does the page under it. [mode] tells the callers apart.
 */
class RetentionCloseListener(
    private val mode: Int,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        bindDialog.activity?.finish()
    }
}
