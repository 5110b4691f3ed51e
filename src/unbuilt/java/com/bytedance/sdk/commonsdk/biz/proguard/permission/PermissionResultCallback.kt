/*
 * Activity-result callback bound to one InvisibleFragment: it ignores the returned ActivityResult
 * and calls the fragment's b with h built from that same fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.permission

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.h

class PermissionResultCallback(val fragment: InvisibleFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.b(h(fragment))
    }
}
