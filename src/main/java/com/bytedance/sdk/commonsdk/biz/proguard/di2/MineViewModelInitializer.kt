/*
 * Koin factory that builds AhzyMineViewModel from the Application found in the scope and ignores
 * any passed parameters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MineViewModelInitializer : Function2<Scope, ParametersHolder, AhzyMineViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyMineViewModel {
        // Koin throws if no Application is defined in the scope.
        return AhzyMineViewModel(scope.get(Application::class))
    }

}
