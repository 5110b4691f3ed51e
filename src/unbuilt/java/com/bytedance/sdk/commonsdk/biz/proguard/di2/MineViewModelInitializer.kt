package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.vj.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.yj.KoinScope

object MineViewModelInitializer : Function2<KoinScope, ParametersHolder, AhzyMineViewModel> {

    /**
     * The parameters are never read; the only dependency is the Application resolved from the
     * scope.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): AhzyMineViewModel {
        return AhzyMineViewModel(scope.get(null, Application::class, null) as Application)
    }

}
