/*
 * Configures a CommonBindDialog for the ID-card check layout when it is applied as a function. It
 * sets the size, centres the dialog and blocks cancelling. It also puts a click listener on the OK
 * button, built from the binding, both dialog arguments and the given activity, scope and
 * callback.
 */
package com.welsalia.idcardcheck

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.idcard.IdCardCheckClickListener
import com.rainy.dialog.CommonBindDialog
import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The ID-card check dialog: name and ID number, checked by the server when confirmed; it cannot be
 * closed until the check succeeds. [callback] gets the server's answer in [scope].
 */
class IdCardCheckDialogConfig(
    private val activity: FragmentActivity,
    private val callback: suspend (CoroutineScope, Data) -> Unit,
    private val scope: CoroutineScope,
) : Function1<CommonBindDialog<DialogIdCardUserCheckBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogIdCardUserCheckBinding>) {
        dialog.layoutId = R.layout.dialog_id_card_user_check
        dialog.widthScale(0.8f)
        dialog.gravity(Gravity.CENTER)
        // Both cancel settings are off, so the dialog has to be closed by an explicit dismiss,
        // such as the one in IdCardCheckCallback.
        dialog.cancelable(false)
        dialog.outsideCancelable(false)
        // Receives the inflated binding and a second dialog argument, dlg, which the listener gets
        // alongside the CommonBindDialog itself.
        dialog.bindAction = { binding, dlg ->
            binding.dialogOk.setOnClickListener(IdCardCheckClickListener(binding, dialog, scope, activity, dlg, callback))
        }
    }
}
