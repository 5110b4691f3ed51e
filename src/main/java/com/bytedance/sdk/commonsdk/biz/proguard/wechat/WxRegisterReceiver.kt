/*
 * On any broadcast, registers the fixed appId with the shared WeChat api.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 收到广播时向微信 API 注册应用
 */
class WxRegisterReceiver : BroadcastReceiver() {
    val appId = "YOUR_WECHAT_APP_ID"
    override fun onReceive(context: Context?, intent: Intent?) {
        // Does nothing if WxEntryHandler.api is still null.
        WxEntryHandler.api?.registerApp(appId)
    }
}
