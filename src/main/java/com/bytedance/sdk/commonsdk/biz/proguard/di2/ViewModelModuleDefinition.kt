package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Registers each view model as a factory definition flagged as a view model.
val ViewModelModuleDefinition: Module.() -> Unit = {
    viewModel<AhzyViewModel>(definition = AhzyViewModelDefinition)

    viewModel<FeedbackViewModel>(definition = FeedbackViewModelDefinition)

    viewModel<AhzyVipServiceComplaintViewModel>(definition = ComplaintViewModelDefinition)

    viewModel<WebPageViewModel>(definition = WebPageViewModelDefinition)

    viewModel<AccountSettingViewModel>(definition = AccountSettingViewModelDefinition)

    viewModel<AhzyMineViewModel>(definition = MineViewModelInitializer)
}
