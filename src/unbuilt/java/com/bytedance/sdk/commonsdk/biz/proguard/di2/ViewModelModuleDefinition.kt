package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.definition.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.koin.DefinitionRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.koin.addDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.setIsViewModel
import org.koin.core.definition.Kind

// Registers each view model as a factory definition flagged as a view model.
val ViewModelModuleDefinition: DefinitionRegistry.() -> Unit = {
    val ahzyViewModelDefinition = BeanDefinition(
        qualifier, AhzyViewModel::class, AhzyViewModelDefinition, Kind.Factory, emptyList(), createOptions(false)
    )
    definitions.addDefinition(ahzyViewModelDefinition)
    ahzyViewModelDefinition.setIsViewModel()

    val feedbackViewModelDefinition = BeanDefinition(
        qualifier, FeedbackViewModel::class, FeedbackViewModelDefinition, Kind.Factory, emptyList(), createOptions(false)
    )
    definitions.addDefinition(feedbackViewModelDefinition)
    feedbackViewModelDefinition.setIsViewModel()

    val complaintViewModelDefinition = BeanDefinition(
        qualifier, AhzyVipServiceComplaintViewModel::class, ComplaintViewModelDefinition, Kind.Factory, emptyList(),
        createOptions(false)
    )
    definitions.addDefinition(complaintViewModelDefinition)
    complaintViewModelDefinition.setIsViewModel()

    val webPageViewModelDefinition = BeanDefinition(
        qualifier, WebPageViewModel::class, WebPageViewModelDefinition, Kind.Factory, emptyList(), createOptions(false)
    )
    definitions.addDefinition(webPageViewModelDefinition)
    webPageViewModelDefinition.setIsViewModel()

    val weChatLoginViewModelDefinition = BeanDefinition(
        qualifier, WeChatLoginViewModel::class, WeChatLoginViewModelDefinition, Kind.Factory, emptyList(),
        createOptions(false)
    )
    definitions.addDefinition(weChatLoginViewModelDefinition)
    weChatLoginViewModelDefinition.setIsViewModel()

    val accountSettingViewModelDefinition = BeanDefinition(
        qualifier, AccountSettingViewModel::class, AccountSettingViewModelDefinition, Kind.Factory, emptyList(),
        createOptions(false)
    )
    definitions.addDefinition(accountSettingViewModelDefinition)
    accountSettingViewModelDefinition.setIsViewModel()

    val mineViewModelDefinition = BeanDefinition(
        qualifier, AhzyMineViewModel::class, MineViewModelInitializer.instance, Kind.Factory, emptyList(),
        createOptions(false)
    )
    definitions.addDefinition(mineViewModelDefinition)
    mineViewModelDefinition.setIsViewModel()
}
