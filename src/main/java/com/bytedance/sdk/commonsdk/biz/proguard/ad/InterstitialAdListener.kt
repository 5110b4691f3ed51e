/*
 * Receives full-screen video load results for an interstitial and writes them into two shared
 * holders. adRef gets the ad and ecpmRef gets its best eCPM as a Float, or 0 on error. Load
 * success and failure are also forwarded to the global AdCallbackHolder callback when one is set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ad

import com.welsalia.common.topon.TopOnAdLoader
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdCallbackHolder
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlin.jvm.internal.Ref

class InterstitialAdListener(
    private val ecpmRef: Ref.ObjectRef<Float>,
    private val adRef: Ref.ObjectRef<TTFullScreenVideoAd>,
    topOnAdLoader: TopOnAdLoader
) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String) {
        LogHelper.logger.error("onError, code: $code, message: $message")

        ecpmRef.element = 0f

        AdCallbackHolder.callback?.onAdLoadFailed(TopOnGlobalCallBack.AdType.INTERSTITIAL, message)
    }

    @Deprecated(
        "Deprecated",
        ReplaceWith("onFullScreenVideoCached(ad)")
    )
    override fun onFullScreenVideoCached() {
        LogHelper.logger.info("onFullScreenVideoCached")
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        LogHelper.logger.info("onFullScreenVideoAdLoad, ad: $ad")

        adRef.element = ad

        AdCallbackHolder.callback?.onAdLoaded(
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            adRef.getInterstitialShowEcpm()
        )
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        LogHelper.logger.info("onFullScreenVideoCached, ad: $ad")

        adRef.element = ad

        // bestEcpm.ecpm is text: "12.5" becomes 12.5f, while a null manager, a null ecpm or
        // unparseable text such as "abc" all give 0f.
        ecpmRef.element = ad.mediationManager?.bestEcpm?.ecpm?.toFloatOrNull() ?: 0f
    }
}
