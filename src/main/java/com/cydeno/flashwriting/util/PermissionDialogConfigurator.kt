/*
 * Configures the dialog that asks for storage access before picking album pictures. It fixes the
 * prompt texts, size and layout, and installs `PermissionCommentDialogBinder` to bind the view
 * later. The two callbacks, `StoragePermissionRequest` for failure and `OpenPictureSelector` for
 * success, are passed through unchanged.
 */
package com.cydeno.flashwriting.util

import androidx.fragment.app.FragmentActivity
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.DialogPermissonCommentBinding
import com.cydeno.flashwriting.module.home.OpenPictureSelector
import com.cydeno.flashwriting.module.home.StoragePermissionRequest
import com.rainy.dialog.CommonBindDialog

class PermissionDialogConfigurator(
    private val activity: FragmentActivity,
    private val permissionList: MutableList<String>,
    private val failMsgCallBack: StoragePermissionRequest,
    private val successCallBack: OpenPictureSelector
) :
    Function1<CommonBindDialog<DialogPermissonCommentBinding>, Unit> {
    /**
     * These three strings are the question, the permission explanation and the message used when
     * access is refused.
     */
    private val dialogDes = "获取相册图片，需授权存储空间权限，是否同意授权？"
    private val desc = "权限说明：\n获取存储空间权限，用于获取相册图片,上传图片功能"
    private val failMsg = "未获得权限无法使用上述功能"
    override fun invoke(dialog: CommonBindDialog<DialogPermissonCommentBinding>) {
        // The dialog takes 68% of the screen width.
        dialog.widthScale(0.68f)
        dialog.layoutId = R.layout.dialog_permisson_comment
        // Outside taps do not close the dialog, so it ends only through its cancel or confirm
        // button.
        dialog.outsideCancelable(false)
        dialog.bindAction =
            PermissionCommentDialogBinder(
                activity,
                dialogDes,
                desc,
                failMsg,
                permissionList,
                failMsgCallBack,
                successCallBack
            )
    }
}
