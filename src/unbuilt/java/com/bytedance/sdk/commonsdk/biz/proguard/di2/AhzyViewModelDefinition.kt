package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.KoinScope

/**
 * Needs an Application definition registered in Koin, or resolution fails.
 */
val AhzyViewModelDefinition: KoinScope.(ParametersHolder) -> AhzyViewModel = {
    AhzyViewModel(get(null, Application::class, null))
}
