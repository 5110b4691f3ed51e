/*
 * Passes a failed Huawei task to the shared callback; a null exception message is sent as an empty
 * string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import com.huawei.hmf.tasks.OnFailureListener

/**
 * Reports a failed translation to the same callback as TranslateSuccessListener, with false.
 */
class TranslateFailureListener(private val callback: (Boolean, String) -> Unit) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback(false, e.message ?: "")
    }
}
