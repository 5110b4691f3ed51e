/*
 * Work for the AI page that scrolls its list just far enough to show the bottom edge of the last
 * item. Only a last item that is laid out counts, because findViewByPosition returns attached
 * views; an item further off screen causes no scroll.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydeno.flashwriting.module.ai.AiActivity

/**
 * 按 index 执行对应的任务，target 为该任务的对象
 */
class AiScrollToBottomRunnable(val target: Any, val index: Int) : Runnable {
    /**
     * The camera tasks that shared this class (indexes 0 to 2) need CameraX internals that this
     * build does not have, so every index runs the AI page's scroll; a target that is not an
     * AiActivity throws ClassCastException.
     */
    override fun run() {
        when (this.index) {
            else -> {
                // 列表最后一项超出可见区域时，滚动使其底部可见
                val activity = target as AiActivity
                val adapter = activity.adapter
                val lastIndex: Int = adapter.itemCount - 1
                // A layout manager that is not a LinearLayoutManager throws ClassCastException
                // here.
                val layoutManager =
                    activity.binding.recyclerView.layoutManager as LinearLayoutManager
                // Null when the last item is not laid out or the adapter is empty (lastIndex -1),
                // so nothing scrolls.
                val lastView: View? = layoutManager.findViewByPosition(lastIndex)

                if (lastView != null) {
                    val lastBottom: Int = lastView.bottom
                    val recyclerViewHeight =
                        activity.binding.recyclerView.height
                    // A bottom at or above the list's height means the item is fully shown, so
                    // nothing scrolls.
                    if (lastBottom > recyclerViewHeight) {
                        // Example: bottom 1300, height 1200 scrolls 100 px.
                        val scrollDistance = lastBottom - recyclerViewHeight
                        // smoothScrollBy animates the list downward by that many pixels.
                        activity.binding.recyclerView.smoothScrollBy(
                            0,
                            scrollDistance
                        )
                    }
                }
            }
        }
    }
}
