/*
 * Makes complaint choices behave as a single selection: each child click clears every item's
 * selectStatus in the given list, then marks only the clicked item.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener
import com.cydeno.flashwriting.data.bean.ComplaintBean

class ComplaintSelectListener(private val items: List<ComplaintBean>) :
    ItemChildClickListener<Any?> {

    override fun onItemChildClick(
        decorView: View,
        childView: View,
        item: Any?,
        position: Int
    ) {
        // The cast throws ClassCastException if the clicked item is not a ComplaintBean.
        val bean = item as ComplaintBean
        for (complaint in items) {
            // Items whose selectStatus is null are skipped.
            complaint.selectStatus?.set(false)
        }
        bean.selectStatus?.set(true)
    }
}
