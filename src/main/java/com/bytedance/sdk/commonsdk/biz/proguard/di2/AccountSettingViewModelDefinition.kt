/*
 * Supplies the Koin lambda that builds an AccountSettingViewModel from the Application resolved in
 * the scope where it runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountSettingViewModelDefinition: Scope.(ParametersHolder) -> AccountSettingViewModel = {
    AccountSettingViewModel(get(Application::class))
}
