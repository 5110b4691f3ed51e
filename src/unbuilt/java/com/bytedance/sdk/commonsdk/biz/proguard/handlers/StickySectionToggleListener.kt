package com.bytedance.sdk.commonsdk.biz.proguard.handlers

import android.view.View
import com.welsalia.common.module.mine.httplog.HttpLogActivityAdapter

class StickySectionToggleListener(
    val adapter: HttpLogActivityAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val section = adapter.b(position)
        // A null section at this position makes the click do nothing.
        if (section != null) {
            // The flag is flipped before the adapter calls, so they see the new state.
            section.c = !section.c
            adapter.c(section) // collapse_and_expand_the_content_when_clicking
            adapter.a(false)
        }
    }
}
