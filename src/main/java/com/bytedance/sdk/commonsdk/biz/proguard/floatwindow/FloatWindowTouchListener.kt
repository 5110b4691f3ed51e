/*
 * Moves a view that was added through a WindowManager as the user drags it. Each move event's raw
 * screen delta is added to the view's layout params, which are then applied with updateViewLayout.
 * lastX and lastY hold the previous raw position between events, and isMove marks that the current
 * gesture has already had its first move.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.floatwindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class FloatWindowTouchListener(
    val wl: WindowManager.LayoutParams,
    val windowManager: WindowManager
) : View.OnTouchListener {

    val onMove: ((x: Int, y: Int) -> Unit)? = null

    var lastX = 0
    var lastY = 0
    var isMove = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP -> {
                isMove = false
            }
            MotionEvent.ACTION_MOVE -> {
                // The first move of a gesture takes its own position as the base, so its delta is
                // zero. For example, with a down at x 100, a first move at 108 gives 0 and a next
                // move at 112 gives 4.
                if (!isMove) {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    isMove = true
                }

                val nowX = event.rawX.toInt()
                val nowY = event.rawY.toInt()
                val movedX = nowX - lastX
                val movedY = nowY - lastY
                onMove?.invoke(movedX, movedY)
                lastX = nowX
                lastY = nowY
                wl.x = wl.x + movedX
                wl.y = wl.y + movedY
                windowManager.updateViewLayout(v, wl)
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
