package com.bytedance.sdk.commonsdk.biz.proguard.permission

import com.rainy.dialog.BaseDialog

object PermissionHelper {

    /**
     * The permission notice on screen while a permission request is waiting for its answer.
     */
    var permissionDialog: BaseDialog? = null
}
