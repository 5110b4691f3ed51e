/*
 * Two static helpers: one appends a number and then text to a builder and returns the builder's
 * whole content; the other restores a canvas to a saved count between inline finally markers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.text

import android.graphics.Canvas
import kotlin.jvm.internal.InlineMarker

object CanvasTextUtil {

    @JvmStatic
    fun appendToBuilder(builder: StringBuilder, num: Long, text: String): String {
        builder.append(num)
        builder.append(text)
        return builder.toString()
    }

    // restores the canvas inside the inline finally markers
    @JvmStatic
    fun restoreCanvas(markerStart: Int, canvas: Canvas, sepCount: Int, markerEnd: Int) {
        InlineMarker.finallyStart(markerStart)
        canvas.restoreToCount(sepCount)
        InlineMarker.finallyEnd(markerEnd)
    }

}
