/*
 * Does what setGone in ViewBindingAdapters does with the flag reversed, as a static method for
 * Java callers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.visibility

import android.view.View

object VisibilityBindingAdapter {
    /**
     * Shows [view] when [show] is true, else takes it out of the layout.
     */
    @JvmStatic
    fun applyVisibility(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
