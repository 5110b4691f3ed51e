/*
 * Adapts one wrapped object to three callback interfaces, and each method casts it to the type it
 * needs: a list activity for refresh, a camera control or surface callback for completer
 * attachment, and a hidden fragment for activity results. A wrapped object of any other type fails
 * with ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback2

import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.listener.RefreshListener
import com.bytedance.sdk.commonsdk.biz.proguard.surface.SurfaceCallback
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.a_2

class CompleterResolver(val wrapped: Any, val wrapperType: Int) :
    CallbackToFutureAdapter.Resolver<Void>, RefreshListener, ActivityResultCallback<Any?> {

    /**
     * Refresh goes through the activity's view model, cast to BaseListViewModel with any type
     * argument.
     */
    override fun refresh() {
        ((wrapped as BaseListActivity).getViewModel() as BaseListViewModel<*>).refresh()
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        // wrapperType 0 selects the camera control path, and every other value, negative ones
        // included, selects the surface callback path.
        return when (wrapperType) {
            0 -> Camera2CameraControl.e(wrapped as Camera2CameraControl, completer)
            else -> Futures.a(wrapped as SurfaceCallback, completer)
        }
    }

    /**
     * The result is cast to Boolean, so a null or non-Boolean result throws before the fragment is
     * used.
     */
    override fun onActivityResult(result: Any?) {
        (wrapped as InvisibleFragment).b(a_2((wrapped as InvisibleFragment), result as Boolean))
    }
}
