/*
 * Wraps an activity-result callback so that the fragment is removed from its FragmentManager when
 * a result arrives, then passes the result on to the optional delegate.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 收到结果后移除该Fragment，再转交给delegate
 */
class FragmentRemover(
    val fragment: Fragment,
    val fragmentManager: FragmentManager,
    val delegate: ActivityResultCallback<ActivityResult>?,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // commit() is asynchronous, so the delegate runs before the removal takes effect.
        if (fragment.isAdded) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        delegate?.onActivityResult(result)
    }
}
