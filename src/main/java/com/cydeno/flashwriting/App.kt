/*
 * The application class starts the PAISdk and records in AccessGate whether the start succeeded.
 * It also supplies the Koin module the base class asks for through appModules. Koin builds every
 * view model, taking its dependencies from the same graph. AiVm and ArticleViewModel also read one
 * value from the parameters the caller passes when it requests them.
 */
package com.cydeno.flashwriting

import com.bytedance.sdk.commonsdk.biz.proguard.config2.BuildInfo
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.cydeno.flashwriting.data.net.MainApi
import com.cydeno.flashwriting.module.ai.viewModel.AiVm
import com.cydeno.flashwriting.module.ai.viewModel.ArticleViewModel
import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.cydeno.flashwriting.module.home.HomePageViewModel
import com.cydeno.flashwriting.module.home_tab.HomeTabViewModel
import com.cydeno.flashwriting.module.mine.MineViewModel
import com.cydeno.flashwriting.module.translate.TranslateViewModel
import com.cydeno.flashwriting.module.mine.vip.VipViewModel
import com.welsalia.common.AhzyApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class App : AhzyApplication(), BuildInfo {

    /**
     * The int versionCode of PackageInfo is deprecated; this reads the app's own package.
     */
    @Suppress("DEPRECATION")
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    override fun isDebug() {
    }

    override fun onCreate() {
        super.onCreate()
        // The AI engine; the chat screens refuse to send until its start has succeeded.
        PAISdk.init(this, "pai_sdk_setting.json", PAISdkConfig())
        // start reports through the listener, so botReady is set only once that callback runs. A
        // failed start sets it to false.
        PAISdk.start(object : PAISdk.StartListener {
            override fun onStartComplete(success: Boolean, message: String?) {
                AccessGate.botReady = success
            }
        })
    }

    override fun appModules() = listOf(module {
        // One shared MainApi object serves every get() of that type in the view models below.
        single<MainApi> { object : MainApi {} }
        viewModel { MYBaseViewModel(get()) }
        viewModel { HomeTabViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { HomePageViewModel(get(), get()) }
        viewModel { params -> AiVm(params.get(), get()) }
        viewModel { params -> ArticleViewModel(params.get(), get()) }
        viewModel { TranslateViewModel(get()) }
        viewModel { VipViewModel(get()) }
    })
}
