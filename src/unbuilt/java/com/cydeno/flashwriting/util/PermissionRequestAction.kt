package com.cydeno.flashwriting.util

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.sc.b0
import com.bytedance.sdk.commonsdk.biz.proguard.sc.d0
import com.bytedance.sdk.commonsdk.biz.proguard.sc.i
import com.bytedance.sdk.commonsdk.biz.proguard.sc.o

class PermissionRequestAction(
    private val failMsgCallBack: () -> Unit,
    private val activity: FragmentActivity,
    private val permissionList: MutableList<String>
) :
    () -> Unit {
    /**
     * failMsgCallBack always runs first, whatever the permission state.
     */
    override fun invoke() {
        failMsgCallBack()
        var f = false
        val checker: o = i.a
        // The loop stops at the first permission the checker accepts; only then is the screen
        // opened, with results returned under request code 1025.
        for (permission in permissionList) {
            if (checker.c(activity, permission)) {
                f = true
                break
            }
        }
        if (f) {
            d0.startActivityForResult(
                activity,
                b0.h(activity, permissionList),
                1025
            )
        }
    }
}
