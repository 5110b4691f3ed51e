/*
 * Sends the sign-in code through the Koin-supplied AhzyApi and routes the result to the callbacks
 * held on WxEntryHandler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.wechat

import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.WxCodeRequest
import org.koin.java.KoinJavaComponent

/**
 * Trades the sign-in [code] WeChat answered with for the user's token and profile (the server's
 * sign-in service), and hands them to [WxEntryHandler.loginCallback]; a failure goes to its
 * errorCallback.
 */
suspend fun getAccessToken(code: String) {
    runCatching {
        // A throw from the Koin lookup or from the request lands in onFailure.
        KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).exchangeWxCode(WxCodeRequest(WeChatLoginActivity.APP_ID, code))
    }.onSuccess {
        // With no loginCallback set, the result is silently dropped.
        WxEntryHandler.loginCallback?.invoke(Pair(it.token, it.user), code)
    }.onFailure {
        LogHelper.logger.error("微信登录换取令牌失败:$it")
        WxEntryHandler.errorCallback?.invoke(-1, it)
    }
}
