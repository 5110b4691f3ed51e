/*
 * Static helper that sets the given window layout params in place so content extends into display
 * cutouts on the short edges.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.display;

import android.view.WindowManager;

public final class CutoutHelper {

    public static void setShortEdgeCutout(WindowManager.LayoutParams attributes) {
        //将显示区域延伸至短边的刘海区
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
