/*
 * Frame layout that takes a touch gesture away from its children once the finger has moved more
 * than 10 pixels from its down point on either axis, measured in raw screen coordinates; below
 * that threshold events reach the children as usual.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.floating

import android.app.Service
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class DraggableFrameLayout (context: Service) : FrameLayout(context) {
    var downX = 0
    var downY = 0
    var deltaX = 0
    var deltaY = 0
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
                // A new gesture starts with no move, so a tap after a drag reaches the children.
                deltaX = 0
                deltaY = 0
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                deltaX = x - downX
                deltaY = y - downY
                // For example, a move from x 100 to 111 gives deltaX 11 and intercepts, while a
                // move to 110 does not.
                if (abs(deltaX) > 10 || abs(deltaY) > 10) return true
            }
            MotionEvent.ACTION_UP -> {
                if (abs(deltaX) > 10 || abs(deltaY) > 10) return true
            }
        }
        return false
    }
}
