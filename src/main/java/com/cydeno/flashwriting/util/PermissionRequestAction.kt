package com.cydeno.flashwriting.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

class PermissionRequestAction(
    private val failMsgCallBack: () -> Unit,
    private val activity: FragmentActivity,
    private val permissionList: List<String>
) :
    () -> Unit {
    /**
     * failMsgCallBack always runs first, whatever the permission state.
     */
    override fun invoke() {
        failMsgCallBack()
        var deniedForGood = false
        // The loop stops at the first permission refused for good (no longer asked for); only then
        // is the app's settings screen opened, with results returned under request code 1025.
        for (permission in permissionList) {
            if (!PermissionX.isGranted(activity, permission) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedForGood = true
                break
            }
        }
        if (deniedForGood) {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
                1025
            )
        }
    }
}
