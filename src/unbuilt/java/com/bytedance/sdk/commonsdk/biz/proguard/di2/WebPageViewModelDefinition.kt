package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.KoinScope

/**
 * Same dependencies as the feedback view model: Application and the shared AhzyApi singleton.
 */
val WebPageViewModelDefinition: KoinScope.(ParametersHolder) -> WebPageViewModel = {
    WebPageViewModel(
        get(null, Application::class, null),
        mainApi = get(null, AhzyApi::class, null),
    )
}
