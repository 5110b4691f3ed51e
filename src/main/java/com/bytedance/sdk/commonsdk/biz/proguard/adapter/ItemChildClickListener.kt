/*
 * A listener contract for clicks on views inside a list item; T is contravariant, so a listener
 * written for a supertype also fits.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import android.view.View

/**
 * Told when a view of a list item is clicked: [itemView] is the item's root, [view] the clicked
 * view, [item] and [position] what the item shows.
 */
interface ItemChildClickListener<in T> {
    fun onItemChildClick(itemView: View, view: View, item: T, position: Int)
}
