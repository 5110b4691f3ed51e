package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.KoinScope

/**
 * Needs Application plus the AhzyApi singleton; Kind.Factory builds a fresh view model per
 * request.
 */
val FeedbackViewModelDefinition: KoinScope.(ParametersHolder) -> FeedbackViewModel = {
    FeedbackViewModel(
        get(null, Application::class, null),
        mainApi = get(null, AhzyApi::class, null),
    )
}
