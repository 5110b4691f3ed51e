/*
 * Wraps a click listener and drops clicks that come too soon after the last accepted one;
 * intervalMillis is always null here, so the gap is 500 ms.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.debounce

import android.view.View

class DebounceClickListener(
    val callBack: View.OnClickListener
) : View.OnClickListener {
    val intervalMillis: Int? = null
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Strictly greater: with the last accepted click at 1000, a click at 1500 is dropped and
        // one at 1501 passes.
        val isAllowedAction = (currentTime - lastClickTime) > (intervalMillis ?: 500)
        if (isAllowedAction) {
            lastClickTime = currentTime
            callBack.onClick(v)
        }
    }
}
