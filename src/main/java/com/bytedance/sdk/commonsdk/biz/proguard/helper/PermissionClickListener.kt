/*
 * Click listener that closes an explanation dialog and then starts a permission request through
 * PermissionHelper, wrapping the failure and success callbacks in action objects.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.helper

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionHelper
import com.cydeno.flashwriting.util.PermissionRequestAction
import com.cydeno.flashwriting.util.SuccessCallbackAction

class PermissionClickListener(private val dialog: Dialog?, private val activity: FragmentActivity, private val permissionList: List<String>, private val desc: String, private val failMsg: String, private val failMsgCallBack: () -> Unit, private val successCallBack: () -> Unit) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog is dismissed before the request starts, and a null dialog is skipped.
        dialog?.dismiss()
        PermissionHelper.requestPermissions(
            activity,
            permissionList,
            desc,
            failMsg,
            PermissionRequestAction(failMsgCallBack, activity, permissionList),
            null,
            SuccessCallbackAction(successCallBack)
        )
    }

}
