/*
 * Binds the storage-permission prompt. It shows the question text, makes the cancel button only
 * dismiss, and gives the confirm button a `PermissionClickListener`. That listener carries the
 * permission list, the explanation and failure texts, and both result callbacks, so all the
 * request handling happens there.
 */
package com.cydeno.flashwriting.util

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DismissListener
import com.bytedance.sdk.commonsdk.biz.proguard.helper.PermissionClickListener
import com.cydeno.flashwriting.databinding.DialogPermissonCommentBinding

class PermissionCommentDialogBinder(
    private val activity: FragmentActivity,
    private val dialogDes: String,
    private val desc: String,
    private val failMsg: String,
    private val permissionList: MutableList<String>,
    private val failMsgCallBack: () -> Unit,
    private val successCallBack: () -> Unit
) :
    Function2<DialogPermissonCommentBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogPermissonCommentBinding, dialog: Dialog?) {
        binding.tvDesc.setText(dialogDes)
        // Cancel only closes the dialog, so neither callback runs from this button.
        binding.tvCancel.setOnClickListener(DismissListener(dialog, 3))
        binding.setOnClickGotoComment(
            PermissionClickListener(
                dialog,
                activity,
                permissionList,
                desc,
                failMsg,
                failMsgCallBack,
                successCallBack
            )
        )
    }
}
