/*
 * Work for a complaint screen: it hides the screen's loading state, shows a toast and finishes the
 * host activity. The when has only an else branch, so every type value takes that path.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.db

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.module.home.ComplaintFragment

class ComplaintSubmittedRunnable(val target:Any, val type: Int):
    Runnable{
    override fun run() {
        // type 1: a complaint screen
        when (type) {
            // target must match type, or the cast fails with ClassCastException when run.
            else -> (target as ComplaintFragment).apply {
                hideLoading()
                ToastUtils.show(this,"提交成功")
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this runs.
                requireActivity().finish()
            }
        }
    }
}
