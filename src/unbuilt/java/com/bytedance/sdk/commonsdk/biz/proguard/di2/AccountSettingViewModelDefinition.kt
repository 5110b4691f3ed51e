package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.KoinScope

/**
 * Only Application is injected; unlike the feedback view model, no AhzyApi is needed.
 */
val AccountSettingViewModelDefinition: KoinScope.(ParametersHolder) -> AccountSettingViewModel = {
    AccountSettingViewModel(get(null, Application::class, null))
}
