/*
 * An OnTouchListener that consumes every event, so no event reaches the view's own touch handling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Takes every touch, so the view it is set on cannot be scrolled or tapped by the user.
 */
class TouchSwallowListener : View.OnTouchListener {
    /**
     * Lint flags an onTouch that never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
