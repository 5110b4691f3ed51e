/*
 * Lets splash callers implement only load failure, click, show and close. Load success and both
 * render callbacks are final no-ops, so subclasses cannot override them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * 闪屏分层监听：只实现 4 个事件，其它加载/渲染回调作为空实现。
 */
abstract class SplashAdListenerAdapter : TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    /**
     * Subclasses never learn of load success here. SplashAdLoadListener handles success itself and
     * forwards only failures to this adapter.
     */
    final override fun onSplashLoadSuccess(ad: CSJSplashAd?) { }
    abstract override fun onSplashLoadFail(e: CSJAdError?)
    final override fun onSplashRenderSuccess(ad: CSJSplashAd?) { }
    final override fun onSplashRenderFail(ad: CSJSplashAd?, e: CSJAdError?) { }

    abstract override fun onSplashAdClick(ad: CSJSplashAd?)
    abstract override fun onSplashAdShow(ad: CSJSplashAd?)
    abstract override fun onSplashAdClose(ad: CSJSplashAd?, e: Int)
}
