/*
 * Turns one ID-card check outcome into UI work. onResult shows the server's message and, for a
 * match, stores the flag and closes the dialog before running the continuation. onFailure only
 * shows the given message.
 */
package com.welsalia.idcardcheck

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValue
import com.rainy.dialog.CommonBindDialog
import com.welsalia.idcardcheck.data.bean.Data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes the ID-card check's answer for the dialog: a match is recorded (pref
 * SUCCESSFUL_CERTIFICATION), closes the dialog and goes to [callback] in [scope]; otherwise the
 * dialog stays with the server's reason shown.
 */
class IdCardCheckCallback(
    private val bindDialog: CommonBindDialog<*>,
    private val activity: FragmentActivity,
    private val scope: CoroutineScope,
    private val dialog: Dialog?,
    private val callback: (suspend (CoroutineScope, Data) -> Unit)?,
) {

    suspend fun onResult(data: Data) {
        // The toast, the stored flag and the dismiss all run on Dispatchers.Main, whatever
        // dispatcher called onResult; a null dialog only skips the dismiss.
        withContext(Dispatchers.Main) {
            ToastUtils.showToast(bindDialog, data.msg)
            if (data.match) {
                activity.saveValue(SUCCESSFUL_CERTIFICATION, true)
                dialog?.dismiss()
            }
        }
        // This runs after switching back to the caller's context, and only for a match; with
        // match=false the toast is all that happens.
        if (data.match) callback?.invoke(scope, data)
    }

    /**
     * The check could not be made (no answer, or an error answer); the dialog stays.
     */
    suspend fun onFailure(message: String) {
        withContext(Dispatchers.Main) {
            ToastUtils.showToast(bindDialog, message)
        }
    }

    companion object {
        const val SUCCESSFUL_CERTIFICATION = "SUCCESSFUL_CERTIFICATION"
    }
}
