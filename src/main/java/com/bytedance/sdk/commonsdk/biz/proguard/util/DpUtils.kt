/*
 * dpToPx multiplies by the screen density and rounds to the nearest pixel: 10 dp at density 2.75
 * is 27.5, which gives 28.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.content.Context
import kotlin.math.roundToInt

/**
 * Screen sizes in pixels.
 */
object DpUtils {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
