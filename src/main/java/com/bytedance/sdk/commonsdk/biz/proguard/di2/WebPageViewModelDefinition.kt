/*
 * Builds a WebPageViewModel with the scoped Application and AhzyApi; as a viewModel definition,
 * each resolution runs this lambda again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WebPageViewModelDefinition: Scope.(ParametersHolder) -> WebPageViewModel = {
    WebPageViewModel(
        get(Application::class),
        mainApi = get(AhzyApi::class),
    )
}
