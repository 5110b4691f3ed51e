/*
 * Passes a Huawei task's success on to a plain Kotlin callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback3

import com.huawei.hmf.tasks.OnSuccessListener

/**
 * Hands a translation result to a (Boolean, String) -> Unit callback.
 */
class TranslateSuccessListener(val callback: (Boolean, String) -> Unit) : OnSuccessListener<String> {

    // 成功时以 (true, 结果) 回调
    override fun onSuccess(result: String?) {
        // A null result throws NullPointerException here, so the callback never sees null.
        callback.invoke(true, result!!)
    }

}
