/*
 * Packs one of several deferred calls into a Runnable. what picks the call, workTarget is the
 * receiver, and obj is its single argument. Both are cast to the types that call needs only when
 * run executes, so a mismatched pair builds without error and fails there with ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback2

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppLogRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogRecord

class TaskRunnable(
    val what: Int,
    val workTarget: Any,
    val obj: Any
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Values 0 to 4 pick fixed calls, and any other value, negative ones included, registers a
        // log record, so an out-of-range what always lands in the last branch.
        when (what) {
            0 -> Camera2CameraControl.c(workTarget as Camera2CameraControl, obj as CallbackToFutureAdapter.Completer<Void>)
            1 -> Preview.b(workTarget as Preview.SurfaceProvider, obj as SurfaceRequest)
            2 -> ConstantObservable.a(workTarget as ConstantObservable<Any?>, obj as Observable.Observer<Any?>)
            3 -> FragmentStrictMode.b(workTarget as String, obj as Violation)
            4 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                workTarget as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                obj as WindowLayoutInfo
            )
            else -> {
                val logger = workTarget as AppLogRegistry
                // Registration holds the registry's shared LOCK, so registrations from concurrent
                // tasks are serialized, and the return releases the lock.
                synchronized(AppLogRegistry.LOCK) {
                    logger.registerAppLog(obj as LogRecord)
                    return
                }
            }
        }
    }
}
