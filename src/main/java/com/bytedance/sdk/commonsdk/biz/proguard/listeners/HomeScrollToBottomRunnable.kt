/*
 * Scrolls the home list just far enough to bring the bottom of its last item into view, provided
 * that item is currently laid out.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import com.cydeno.flashwriting.module.home.HomePageFragment

class HomeScrollToBottomRunnable(private val fragment: HomePageFragment) : Runnable {
    override fun run() {
        // This is the last item's index; with an empty adapter it is -1 and no view is found.
        val size = fragment.adapter.itemCount - 1
        val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
        val targetView = layoutManager.findViewByPosition(size)
        // If the last item is off screen, no view exists and nothing scrolls.
        if (targetView != null) {
            // For example, an item bottom at 1300 px in a 1200 px list gives 100, so the list
            // scrolls down 100 px; zero or less means the item already fits.
            val distance = targetView.bottom - fragment.binding.recyclerView.height
            if (distance > 0) {
                fragment.binding.recyclerView.smoothScrollBy(0, distance)
            }
        }
    }
}
