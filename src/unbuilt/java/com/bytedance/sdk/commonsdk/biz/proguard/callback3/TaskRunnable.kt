/*
 * Runs one of three actions chosen by kind, casting receiver and argument at run time, so wrong
 * types throw ClassCastException only when run.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback3

import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo

import com.cydeno.flashwriting.module.mine.vip.VipViewModel

class TaskRunnable(val kind:Int, val receiver: Any?, val argument: Any?) : Runnable {
    // 按kind分派执行
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when(kind) {
            0-> LiveDataObservable.c(receiver as LiveDataObservable<*>, argument as CallbackToFutureAdapter.Completer<*>)
            // The list's element type is not checked by this cast.
            1-> ExtensionEmbeddingBackend.SplitListenerWrapper.a(receiver as ExtensionEmbeddingBackend.SplitListenerWrapper, argument as List<SplitInfo>)
            else-> (receiver as VipViewModel).startCountdown(argument as (() -> Unit))
        }
    }
}
