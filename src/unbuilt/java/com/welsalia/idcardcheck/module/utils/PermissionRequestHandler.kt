package com.welsalia.idcardcheck.module.utils

import android.Manifest
import androidx.fragment.app.Fragment
import com.welsalia.common.AhzyVipHelper
import com.welsalia.permission.PermissionDialog
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionHandler
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionResultCallback
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionHelper
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionRequest
import com.bytedance.sdk.commonsdk.biz.proguard.permissioncheck.PermissionBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.permissioncheck.PermissionChecker

/**
 * Shows a notice dialog when camera permission is missing, then requests it and reports the
 * outcome through call.
 */
class PermissionRequestHandler : PermissionHandler {

    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: PermissionResultCallback?,
    ) {
        // A null permissionArray throws here. The camera text is used only when CAMERA is the
        // single requested permission; anything else gets the file text.
        val notice = if (permissionArray!!.size == 1 && permissionArray[0] == Manifest.permission.CAMERA) {
            "摄像头权限:用于拍摄图片 \n无权限则无法正常使用此功能"
        } else {
            "文件读写权限:用于读取手机中的图片  \n无权限则无法正常使用此功能"
        }
        // With a null fragment nothing is shown or requested, and call is never invoked.
        fragment?.let { it ->
            val permissions = listOf(Manifest.permission.CAMERA)
            val deniedLazy = PermissionDeniedAction(call, permissionArray)
            val grantedLazy = PermissionGrantedAction(call, permissionArray)
            val unknownsLazy = FalseSupplier

            // 检查权限，如果没有则显示对话框
            val satisfied =
                PermissionChecker.hasPermissions(it.requireContext(), permissions)
            // The dialog is stored in PermissionHelper.permissionDialog. The request below runs
            // whether or not the dialog was shown.
            if (!satisfied) {
                AhzyVipHelper.onPermissionRequest()
                val dialog = DialogLauncher.create(
                    PermissionDialog(
                        it,
                        notice
                    )
                )
                PermissionHelper.permissionDialog = dialog
                dialog.show(it)
            }

            // 申请权限
            val builder = PermissionBuilder(it.activity)
            builder.setPermissions(permissions)
            builder.request(
                PermissionRequest(
                    deniedLazy,
                    it,
                    grantedLazy,
                    unknownsLazy
                )
            )
        }

    }

    /**
     * Constant false supplier, passed as the last PermissionRequest argument.
     */
    object FalseSupplier : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }


    override fun release() {

    }

    /**
     * Forwards true with the incoming permissionArray. A null call is ignored.
     */
    private class PermissionGrantedAction(
        private val call: PermissionResultCallback?,
        private val permissionArray: Array<String>,
    ) : () -> Unit {
        override fun invoke() {
            call?.onResult(true, permissionArray)
        }
    }

    /**
     * Same as the granted action, but forwards false.
     */
    private class PermissionDeniedAction(
        private val call: PermissionResultCallback?,
        private val permissionArray: Array<String>,
    ) : () -> Unit {
        override fun invoke() {
            call?.onResult(false, permissionArray)
        }
    }
}
