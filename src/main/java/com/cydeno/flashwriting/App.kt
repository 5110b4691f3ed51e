package com.cydeno.flashwriting

import com.bytedance.sdk.commonsdk.biz.proguard.config2.BuildInfo
import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.welsalia.common.AhzyApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class App : AhzyApplication(), BuildInfo {

    @Suppress("DEPRECATION")
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override fun isDebug() {
    }

    override fun appModules() = listOf(module {
        viewModel { MYBaseViewModel(get()) }
    })
}
