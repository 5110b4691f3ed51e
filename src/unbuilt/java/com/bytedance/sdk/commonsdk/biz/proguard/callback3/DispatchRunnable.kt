/*
 * Runs one of three unrelated actions chosen by kind, casting receiver and argument to the types
 * that action needs; a mismatched pair throws ClassCastException only when run.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback3

import android.content.Context
import android.widget.Toast

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository

import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.model.PAIError

class DispatchRunnable(val kind:Int, val receiver:Any?, val argument: Any?) : Runnable {
    // 按kind分派执行
    override fun run() {
        // Any kind other than 0 or 1 reports error -4 to the chat callback, with requestId taken
        // from the receiver map's "X-Tt-Logid" key, or null.
        when(kind) {
            0 -> CameraRepository.b(receiver as CameraRepository, argument as CameraInternal)
            1 -> Toast.makeText(receiver as Context, argument as CharSequence, Toast.LENGTH_SHORT).show()
            else -> (argument as IPAIService.IPAIChatCompletionsCallback).onFailure(PAIError.build(
                -4, PAIError.msg(
                    -4)).apply { requestId = (receiver as Map<*, *>)["X-Tt-Logid"] as String? })
        }
    }
}
