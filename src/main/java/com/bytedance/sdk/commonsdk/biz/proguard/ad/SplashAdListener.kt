/*
 * Handles splash load results. On success it stores the ad in adRef and its best eCPM in ecpmRef,
 * then notifies the AdCallbackHolder callback with the show eCPM read back from adRef. On load
 * failure it sets ecpmRef to 0 and passes on the error message, which may be null. Render success
 * and render failure are only logged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ad

import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdCallbackHolder
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import kotlin.jvm.internal.Ref

class SplashAdListener(
    private val adRef: Ref.ObjectRef<CSJSplashAd>,
    private val ecpmRef: Ref.ObjectRef<Float>
) : TTAdNative.CSJSplashAdListener {

    // 开屏广告加载错误
    override fun onSplashLoadFail(error: CSJAdError?) {
        LogHelper.logger.info("onSplashLoadFail, p0: $error")

        ecpmRef.element = 0f

        AdCallbackHolder.callback?.onAdLoadFailed(TopOnGlobalCallBack.AdType.SPLASH, error?.msg)
    }

    // 开屏广告渲染失败
    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
        LogHelper.logger.info("onSplashRenderFail, p0: $ad, p1: $error")
    }

    // 开屏广告渲染成功
    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        LogHelper.logger.info("onSplashRenderSuccess, p0: $ad")
    }

    // 开屏广告加载成功
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
        LogHelper.logger.info("onSplashLoadSuccess, p0: $ad")

        // adRef must be set before the callback below because getSplashShowEcpm reads from it; a
        // null ad leaves the ref null and the reported eCPM null.
        adRef.element = ad

        ecpmRef.element = ad?.mediationManager?.bestEcpm?.ecpm?.toFloatOrNull() ?: 0f

        AdCallbackHolder.callback?.onAdLoaded(
            TopOnGlobalCallBack.AdType.SPLASH,
            adRef.getSplashShowEcpm()
        )
    }
}
