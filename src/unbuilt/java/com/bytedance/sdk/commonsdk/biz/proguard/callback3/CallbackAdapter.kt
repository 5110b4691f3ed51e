package com.bytedance.sdk.commonsdk.biz.proguard.callback3

import androidx.camera.core.impl.CameraRepository
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.huawei.hmf.tasks.OnSuccessListener

/**
 * Only one role works per instance: attachCompleter needs callback to be a CameraRepository, and
 * onSuccess needs a (Boolean, String) -> Unit.
 */
class CallbackAdapter(val callback: Any?) : CallbackToFutureAdapter.Resolver<Void>, OnSuccessListener<String> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        return CameraRepository.a(callback as CameraRepository, completer)
    }

    // 成功时以 (true, 结果) 回调
    override fun onSuccess(result: String?) {
        @Suppress("UNCHECKED_CAST")
        val function = callback as ((Boolean, String) -> Unit)?
        function?.invoke(true, result!!)
    }

}
