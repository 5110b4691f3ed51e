package com.cydeno.flashwriting.wxapi

import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.wechat.WxEntryHandler
import com.bytedance.sdk.commonsdk.biz.proguard.wxpay.WxPayManager

class WXEntryActivity : WXPayEntryActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WXPayEntryActivity.onCreate has already passed this intent to both handlers; these calls
        // pass it again.
        WxPayManager.handleLaunchIntent(this)
        WxEntryHandler.handleAuthIntent(this)
    }
}
