/*
 * Handles an Activity launch by handing itself first to the WeChat pay manager, then to the
 * sign-in handler, so both can look at the same launching intent.
 */
package com.cydeno.flashwriting.wxapi

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.wechat.WxEntryHandler
import com.bytedance.sdk.commonsdk.biz.proguard.wxpay.WxPayManager

open class WXPayEntryActivity : Activity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxPayManager.handleLaunchIntent(this)
        WxEntryHandler.handleAuthIntent(this)
    }
}
