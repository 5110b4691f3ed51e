/*
 * Toggles the fold state of the section at the position fixed when the listener was built; a
 * position with no section is ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers

import android.view.View
import com.welsalia.common.module.mine.httplog.HttpLogActivityAdapter

class StickySectionToggleListener(
    val adapter: HttpLogActivityAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val section = adapter.getSection(position)
        if (section != null) {
            adapter.toggleFold(position, false) // collapse_and_expand_the_content_when_clicking
        }
    }
}
