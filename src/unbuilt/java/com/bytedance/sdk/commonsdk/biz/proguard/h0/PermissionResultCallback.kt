/*
 * Lets one object act as an interpolator, a ClipData item filter or an activity-result callback.
 * Each method casts the single source value to the type that method needs, so it throws
 * ClassCastException when source has another type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h0

import android.content.ClipData

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.util.Predicate

import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.c

class PermissionResultCallback(private val source: Any) : Interpolator,
    Predicate<ClipData.Item>, ActivityResultCallback<ActivityResult> {
    override fun getInterpolation(f: Float): Float {
        return Transition.f(f, source as String)
    }

    override fun onActivityResult(result: ActivityResult) {
        val invisibleFragment = source as InvisibleFragment
        invisibleFragment.b(c(invisibleFragment))
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(item: ClipData.Item?): Boolean {
        // Only the Predicate type is checked at runtime, because the item type is erased.
        return (source as java.util.function.Predicate<ClipData.Item>).test(item)
    }
}
