/*
 * Adapts SubmitListLambda to a LiveData Observer, passing each changed value to it as a
 * one-argument function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import androidx.lifecycle.Observer
import com.cydeno.flashwriting.module.home.SubmitListLambda

class Function1Observer(private val function: SubmitListLambda) : Observer<Any?> {
    /**
     * The cast fails at runtime if the lambda does not implement a one-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Unit).invoke(value)
    }
}
