/*
 * Configures a CommonBindDialog as the permission notice when it is applied as a function: its
 * layout, its width, its placement at the top and its notice text.
 */
package com.welsalia.permission

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.cydeno.flashwriting.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.permission.databinding.DialogPermissionNoticeBinding

/**
 * The notice shown at the top of [fragment]'s screen while the system asks for a permission: what
 * the permission is used for ([notice]).
 */
class PermissionDialog(
    private val fragment: Fragment,
    private val notice: String,
) : Function1<CommonBindDialog<DialogPermissionNoticeBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogPermissionNoticeBinding>) {
        dialog.layoutId = R.layout.dialog_permission_notice
        dialog.widthScale(0.9f)
        dialog.gravity(Gravity.TOP)
        // The text is set when the binding is delivered, so showing a different notice needs a new
        // PermissionDialog.
        dialog.bindAction = { binding, _ -> binding.tvNotice.text = notice }
    }
}
