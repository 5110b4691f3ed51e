/*
 * A listener for clicks on list items; the item is untyped, so implementers cast it themselves.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binder

import android.view.View

/**
 * Click on an item of a list: the item's view, the clicked view, the item and its position.
 */
interface ItemClickListener {
    fun onItemClick(itemView: View, view: View, item: Any?, position: Int)
}
