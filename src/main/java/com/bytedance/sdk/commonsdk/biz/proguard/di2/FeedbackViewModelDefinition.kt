/*
 * Creates a FeedbackViewModel from the Application and the AhzyApi, both looked up by class in the
 * Koin scope that runs the lambda.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FeedbackViewModelDefinition: Scope.(ParametersHolder) -> FeedbackViewModel = {
    FeedbackViewModel(
        get(Application::class),
        mainApi = get(AhzyApi::class),
    )
}
