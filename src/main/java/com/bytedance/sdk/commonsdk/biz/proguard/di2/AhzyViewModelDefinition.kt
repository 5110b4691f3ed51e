/*
 * Builds an AhzyViewModel from the Application that Koin resolves in the scope running this
 * lambda.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AhzyViewModelDefinition: Scope.(ParametersHolder) -> AhzyViewModel = {
    AhzyViewModel(get(Application::class))
}
