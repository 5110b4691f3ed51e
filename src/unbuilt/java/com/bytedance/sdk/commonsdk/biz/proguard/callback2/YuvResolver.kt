/*
 * Hands one wrapped object to a completer-attaching call or to an activity-result call.
 * wrapperType chooses the completer path, and activity results always treat the object as a hidden
 * fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.d

class YuvResolver(val wrapped: Any, val wrapperType: Int) :
    CallbackToFutureAdapter.Resolver<Void>, ActivityResultCallback<ActivityResult> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        // 0 picks the camera control, and any other value picks the YUV-to-JPEG processor. A
        // wrapped object of the other type throws ClassCastException.
        return when (wrapperType) {
            0 -> Camera2CameraControl.f(wrapped as Camera2CameraControl, completer)
            else -> YuvToJpegProcessor.a(wrapped as YuvToJpegProcessor, completer)
        }
    }

    /**
     * The ActivityResult is not read, and only the fragment is passed on.
     */
    override fun onActivityResult(result: ActivityResult) {
        (wrapped as InvisibleFragment).b(d((wrapped as InvisibleFragment)))
    }
}
