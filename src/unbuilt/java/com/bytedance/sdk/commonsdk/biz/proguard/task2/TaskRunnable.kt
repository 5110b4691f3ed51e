/*
 * Runs one of three actions picked by index, casting target to the type that action needs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task2

import androidx.camera.core.SurfaceRequest
import com.bytedance.sdk.pai.model.tts.StreamIOTTSConnection

/**
 * 按 index 执行对应的任务，target 为该任务的对象
 */
class TaskRunnable(val target: Any, val index: Int) : Runnable {
    override fun run() {
        // Index 0 and 1 take fixed targets, and every other index expects a function. A mismatched
        // target throws ClassCastException.
        when (index) {
            0 -> {
                SurfaceRequest.e(target as SurfaceRequest)
            }

            1 -> {
                StreamIOTTSConnection.q(target as StreamIOTTSConnection)
            }

            else -> {
                (target as () -> Unit).invoke()
            }
        }
    }
}
