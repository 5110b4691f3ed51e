/*
 * Intercepts the picker's permission requests. It picks a notice text from the requested
 * permissions and shows a notice dialog only when some of them are not yet granted. It then
 * requests them through PermissionX. The answer closes the dialog kept in
 * PermissionHelper.permissionDialog and is reported to call through the granted or denied action,
 * and each action passes the original array.
 */
package com.welsalia.idcardcheck.module.utils

import android.Manifest
import androidx.fragment.app.Fragment
import com.welsalia.common.AhzyVipHelper
import com.welsalia.permission.PermissionDialog
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionHelper
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.permissionx.guolindev.PermissionX
import com.rainy.dialog.bindDialog

/**
 * Shows a notice dialog when a permission the picker asks for is missing, then requests the
 * permissions and reports the outcome through call.
 */
class PermissionRequestHandler : OnPermissionsInterceptListener {

    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?,
    ) {
        // Only a request for exactly the camera permission gets the camera notice. For example,
        // [CAMERA, READ_EXTERNAL_STORAGE] gets the file notice. permissionArray must be non-null.
        val notice = if (permissionArray!!.size == 1 && permissionArray[0] == Manifest.permission.CAMERA) {
            "摄像头权限:用于拍摄图片 \n无权限则无法正常使用此功能"
        } else {
            "文件读写权限:用于读取手机中的图片  \n无权限则无法正常使用此功能"
        }
        // With a null fragment nothing is shown or requested, and call is never invoked.
        fragment?.let { it ->
            val permissions = permissionArray.toList()
            val deniedAction = PermissionDeniedAction(call, permissionArray)
            val grantedAction = PermissionGrantedAction(call, permissionArray)

            // 检查权限，如果没有则显示对话框
            val satisfied = hasPermissions(it, permissionArray)
            // The dialog is stored in PermissionHelper.permissionDialog and closes with the
            // request's answer. The request below runs whether or not the dialog was shown.
            if (!satisfied) {
                AhzyVipHelper.onPermissionRequest()
                val dialog = bindDialog(
                    PermissionDialog(
                        it,
                        notice
                    )
                )
                PermissionHelper.permissionDialog = dialog
                dialog.show(it)
            }

            // 申请权限
            PermissionX.init(it).permissions(permissions).request { allGranted, _, _ ->
                PermissionHelper.permissionDialog?.dismissAllowingStateLoss()
                PermissionHelper.permissionDialog = null
                // allGranted is true only if every listed permission was granted, so a single
                // denial sends false to call.
                if (allGranted) grantedAction() else deniedAction()
            }
        }

    }

    /**
     * Needs a non-null fragment. A null or empty array counts as granted, because all on an empty
     * list is true.
     */
    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean =
        fragment != null && permissionArray.orEmpty().all { PermissionX.isGranted(fragment.requireContext(), it) }

    fun release() {

    }

    /**
     * Reports true through call, together with the array that was requested.
     */
    private class PermissionGrantedAction(
        private val call: OnRequestPermissionListener?,
        private val permissionArray: Array<String>,
    ) : () -> Unit {
        override fun invoke() {
            call?.onCall(permissionArray, true)
        }
    }

    private class PermissionDeniedAction(
        private val call: OnRequestPermissionListener?,
        private val permissionArray: Array<String>,
    ) : () -> Unit {
        override fun invoke() {
            call?.onCall(permissionArray, false)
        }
    }
}
