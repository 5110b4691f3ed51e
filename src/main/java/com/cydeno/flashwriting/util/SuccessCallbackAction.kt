/*
 * Wraps a callback as a no-argument function object that runs it when invoked.
 */
package com.cydeno.flashwriting.util

class SuccessCallbackAction(
    private val successCallBack: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        successCallBack()
    }
}
