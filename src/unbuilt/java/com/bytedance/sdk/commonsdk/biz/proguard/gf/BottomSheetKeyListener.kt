/*
 * Handles keys for a bottom sheet dialog by returning false for every key, including Back, so the
 * event is never consumed here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.gf

import android.content.DialogInterface
import android.view.KeyEvent

import com.rainy.dialog.buttom.BaseBottomSheetDialog

class BottomSheetKeyListener(
    private val bottomSheet: BaseBottomSheetDialog
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_UP) {
                }
                // Returning false leaves the Back press to the dialog's own default handling.
                false
            }
            else -> false
        }
    }
}
