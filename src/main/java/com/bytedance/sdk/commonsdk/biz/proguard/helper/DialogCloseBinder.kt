/*
 * Function object that makes the close icon of a tip dialog layout dismiss the given dialog
 * through DismissListener; TipDialogConfigurer installs it as the bind action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.helper

import android.app.Dialog
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DismissListener
import com.cydeno.flashwriting.databinding.DialogTipLayoutBinding

object DialogCloseBinder : (DialogTipLayoutBinding, Dialog?) -> Unit {

    override fun invoke(dialogLayoutBinding: DialogTipLayoutBinding, dialog: Dialog?) {
        dialogLayoutBinding.ivClose.setOnClickListener(DismissListener(dialog, 1))
    }

}
