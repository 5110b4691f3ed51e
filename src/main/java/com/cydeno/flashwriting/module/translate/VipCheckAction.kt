/*
 * Starts a translation through the activity's requireLogin, passing the translate call as its
 * first action and a membership failure toast as its second.
 */
package com.cydeno.flashwriting.module.translate

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.util.requireLogin

class VipCheckAction(private val fragment: TranslateFragment, private val source: String) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().requireLogin(
            { fragment.translateText(source) },
            { ToastUtils.showVipFailureToast(fragment, "开通会员失败") }
        )
    }
}
