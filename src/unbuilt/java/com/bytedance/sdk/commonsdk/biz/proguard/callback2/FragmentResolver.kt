/*
 * Wraps a single object for two callbacks. Attaching a completer treats it as a camera control,
 * and an activity result treats it as a hidden fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.g

class FragmentResolver(val wrapped: Any) :
    CallbackToFutureAdapter.Resolver<Void>, ActivityResultCallback<ActivityResult> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>) =
        Camera2CameraControl.h(wrapped as Camera2CameraControl, completer)

    /**
     * The ActivityResult itself is ignored, and only the fragment is passed on.
     */
    override fun onActivityResult(result: ActivityResult) {
        (wrapped as InvisibleFragment).b(g((wrapped as InvisibleFragment)))
    }
}
