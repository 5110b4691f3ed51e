/*
 * Empties the host container when a user selects a dislike option; the cancel and show events do
 * nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.t4

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(private val container: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        container.removeAllViews()
    }

    override fun onCancel() {
    }

    override fun onShow() {
    }
}
