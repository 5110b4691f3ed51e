package com.cydeno.flashwriting.module.home

class StoragePermissionRequest(private val complaintFragment:ComplaintFragment):()->Unit {
    /**
     * Used as a no-argument callback that reports the storage permission prompt on
     * complaintFragment.
     */
    override fun invoke() {
        com.bytedance.sdk.commonsdk.biz.proguard.s2.d.d(complaintFragment, "请授权存储空间权限")
    }
}
