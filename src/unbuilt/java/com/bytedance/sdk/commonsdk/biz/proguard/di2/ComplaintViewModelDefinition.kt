package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.KoinScope

/**
 * Each injection gets a new view model, but all share the single AhzyApi from networkModule.
 */
val ComplaintViewModelDefinition: KoinScope.(ParametersHolder) -> AhzyVipServiceComplaintViewModel = {
    AhzyVipServiceComplaintViewModel(
        get(null, Application::class, null),
        mainApi = get(null, AhzyApi::class, null),
    )
}
