package com.cydeno.flashwriting

import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.welsalia.common.AhzyApplication
import com.welsalia.common.module.base.AhzyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class App : AhzyApplication() {

    override fun appModules() = listOf(module {
        viewModel { MYBaseViewModel(get()) }
        viewModel { AhzyViewModel(get()) }
    })
}
