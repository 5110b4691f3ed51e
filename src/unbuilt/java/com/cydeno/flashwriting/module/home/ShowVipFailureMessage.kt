package com.cydeno.flashwriting.module.home

import com.bytedance.sdk.commonsdk.biz.proguard.toast.d

class ShowVipFailureMessage(
    private val fragment: HomePageFragment
) : Function0<Unit> {
    /**
     * Shows the same message as the VIP-required branch in CheckVipStatusAction.
     */
    override fun invoke() {
        d.b(fragment, "开通会员失败")
    }
}
