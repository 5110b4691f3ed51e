/*
 * A frame layout the user can drag inside the screen by changing its translation, either at once
 * or only after holding for delayMillis. dispatchTouchEvent records the down point and time. It
 * enables dragging either immediately or on the first move after the delay has passed, and it
 * reports start and end to dragListener. Once a move has shifted the view, events go no further
 * down to the children.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splashad

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.MotionEvent
import android.widget.FrameLayout
import com.welsalia.common.widget.ScreenHeightInitializer
import com.welsalia.common.widget.ScreenWidthInitializer
import com.bytedance.sdk.commonsdk.biz.proguard.vibration.VibrationUtil
import com.bytedance.sdk.commonsdk.biz.proguard.widget.DragListener

/**
 * 支持拖动(需设置长按才能拖动delay>0)
 */
class DragLongPressLayout(context: Context) : FrameLayout(context, null, 0) {

    var downX = 0f
    var downY = 0f

    //按下的相对时间
    var downTime = 0L
    var delayMillis: Long = 0
    var dragged = false
    var longPressTouched = false

    var dragListener: DragListener? = null

    private val screenWidth by lazy(ScreenWidthInitializer(context))
    private val screenHeight by lazy(ScreenHeightInitializer(context))


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // ev.x is relative to this view, and that already includes its translation, so
                // moveX is the finger's offset from the point where it grabbed the view.
                downX = ev.x
                downY = ev.y
                dragged = false
                downTime = System.currentTimeMillis()
                if (delayMillis > 0) {//长按计算
                    longPressTouched = false
                } else {
                    // no delay: dragging is enabled right away
                    longPressTouched = true
                    dragListener?.onDragStart()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The long press is only checked on move events, with no timer. A finger held
                // still past delayMillis starts no drag until it moves.
                if (delayMillis > 0 && !longPressTouched && System.currentTimeMillis() - downTime >= delayMillis) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                            VibrationUtil.createEffect()
                        )
                    }
                    longPressTouched = true
                    dragListener?.onDragStart()
                }
                if (longPressTouched) {//支持移动
                    val moveX = ev.x - downX
                    val moveY = ev.y - downY
                    // Both axes must change, so a move that is exactly horizontal or exactly
                    // vertical shifts nothing.
                    if (moveX != 0f && moveY != 0f) {
                        val left = left + translationX + moveX
                        val right = right + translationX + moveX

                        // Each axis is clamped on its own. With screenWidth 1080 and the view
                        // spanning 900 to 1060, a moveX of 30 would put right at 1090, so that
                        // shift is dropped while the vertical shift may still apply.
                        if (left > 0 && right < screenWidth) {
                            translationX += moveX
                        }

                        val top = top + translationY + moveY
                        val bottom = bottom + translationY + moveY
                        if (top > 0 && bottom < screenHeight) {
                            translationY += moveY
                        }

                        dragged = true
                    }

                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragListener?.onDragEnd(translationX)
            }
        }
        return if (dragged) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    fun setDelay(delay: Long) {
        this.delayMillis = delay
    }

    fun setOnDragListener(listener: DragListener) {
        this.dragListener = listener
    }
}
