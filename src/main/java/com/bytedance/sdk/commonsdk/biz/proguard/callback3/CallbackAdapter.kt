package com.bytedance.sdk.commonsdk.biz.proguard.callback3

import com.huawei.hmf.tasks.OnSuccessListener

/**
 * Hands a translation result to a (Boolean, String) -> Unit callback.
 */
class CallbackAdapter(val callback: Any?) : OnSuccessListener<String> {

    // 成功时以 (true, 结果) 回调
    override fun onSuccess(result: String?) {
        @Suppress("UNCHECKED_CAST")
        val function = callback as ((Boolean, String) -> Unit)?
        function?.invoke(true, result!!)
    }

}
