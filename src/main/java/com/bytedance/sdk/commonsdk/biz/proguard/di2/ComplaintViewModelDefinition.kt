/*
 * Koin lambda for the VIP service complaint view model, passing it the scoped Application and the
 * AhzyApi.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin's get throws when no AhzyApi definition is loaded, so this needs the network module
 * registered alongside.
 */
val ComplaintViewModelDefinition: Scope.(ParametersHolder) -> AhzyVipServiceComplaintViewModel = {
    AhzyVipServiceComplaintViewModel(
        get(Application::class),
        mainApi = get(AhzyApi::class),
    )
}
