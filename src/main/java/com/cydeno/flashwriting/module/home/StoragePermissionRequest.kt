/*
 * Shows a toast on the complaint fragment asking the user to grant storage permission.
 */
package com.cydeno.flashwriting.module.home

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils

class StoragePermissionRequest(private val complaintFragment:ComplaintFragment):()->Unit {
    override fun invoke() {
        ToastUtils.show(complaintFragment, "请授权存储空间权限")
    }
}
