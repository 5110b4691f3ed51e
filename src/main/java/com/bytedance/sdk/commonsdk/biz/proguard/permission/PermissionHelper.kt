/*
 * Wraps a single PermissionX request. The explain step shows desc with fixed confirm and cancel
 * labels, and the final result takes the granted or the denied path. requestPermissions neither
 * reads nor writes permissionDialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.rainy.dialog.BaseDialog

object PermissionHelper {

    /**
     * The permission notice on screen while a permission request is waiting for its answer.
     */
    var permissionDialog: BaseDialog? = null

    /**
     * Asks for [permissions]; when the system offers to explain, [desc] is shown first. All granted:
     * [onGranted]. Otherwise [failMsg] is shown and [onDenied] runs; [onExplained], when given, runs
     * each time the explanation is shown.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        desc: String,
        failMsg: String,
        onDenied: () -> Unit,
        onExplained: (() -> Unit)?,
        onGranted: () -> Unit,
    ) {
        PermissionX.init(activity)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                onExplained?.invoke()
                // deniedList holds only the permissions still missing, so the dialog explains just
                // those.
                scope.showRequestReasonDialog(deniedList, desc, "确定", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Reached only when every permission is granted; the request's lists of
                    // granted and denied permissions are ignored.
                    onGranted()
                } else {
                    ToastUtils.show(activity, failMsg)
                    // Runs after the toast on any partial or full denial, including a cancel in
                    // the explanation dialog.
                    onDenied()
                }
            }
    }
}
