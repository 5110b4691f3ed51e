/*
 * Builds a WeChatLoginViewModel inside a KoinScope from a Bundle taken from the call's parameters
 * and an Application fetched from the scope.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.KoinScope

val WeChatLoginViewModelDefinition: KoinScope.(ParametersHolder) -> WeChatLoginViewModel = {
    val bundle: Bundle = it.get(Bundle::class)
    WeChatLoginViewModel(
        get(null, Application::class, null),
        bundle
    )
}
