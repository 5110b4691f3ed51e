/*
 * Holds one Handler on the main looper, used to post download progress callbacks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download2

import android.os.Handler
import android.os.Looper

object MainHandler {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

}
