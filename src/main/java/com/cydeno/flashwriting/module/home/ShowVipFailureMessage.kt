/*
 * Shows a fixed toast through ToastUtils, anchored on the fragment, each time it is invoked.
 */
package com.cydeno.flashwriting.module.home

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils

class ShowVipFailureMessage(
    private val fragment: HomePageFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastUtils.show(fragment, "开通会员失败")
    }
}
