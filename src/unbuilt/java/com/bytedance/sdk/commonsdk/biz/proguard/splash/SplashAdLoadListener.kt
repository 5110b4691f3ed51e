/*
 * Receives the splash load result for a SplashAdLoader. On success it stores the ad in the loader
 * and attaches its view and an event listener, but only when the activity is resumed, the loader
 * is active and a container exists. On failure it forwards the error to the caller. Each load,
 * show, click and close result is also reported to AdCallbackHolder.callback as SPLASH, with eCPM
 * read through the loader.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash

import androidx.lifecycle.Lifecycle
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity
import com.bytedance.sdk.commonsdk.biz.proguard.global.AdCallbackHolder
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogHelper
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * 加载监听。在成功加载时将广告挂载到容器。
 */
class SplashAdLoadListener(listener: GroMoreSplashAdActivity.SplashAdCallback?, val loader: SplashAdLoader) : TTAdNative.CSJSplashAdListener {

    /**
     * The caller's callback is held as an adapter. When it is null, only logging and the global
     * callback run.
     */
    val listener: SplashAdListenerAdapter? = listener

    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
        LogHelper.logger.info("onSplashLoadSuccess, csjSplashAd: $csjSplashAd")
        // Stored before the checks, so getEcpmInfo at the end can read the ad even when its view
        // is not attached.
        loader.splashAd = csjSplashAd
        // If any condition fails, the ad stays stored in the loader but is not shown here, and no
        // event listener is set on it.
        if (
            loader.mActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            loader.isActive && loader.container != null
        ) {
            csjSplashAd.apply {
                setSplashAdListener(SplashAdEventListener(listener, loader))
                // Cleared first so the container holds only this splash view.
                loader.container?.removeAllViews()
                loader.container?.addView(splashView)
            }
        }
        AdCallbackHolder.callback?.onAdLoaded(TopOnGlobalCallBack.AdType.SPLASH, SplashAdLoader.getEcpmInfo(loader))
    }

    override fun onSplashLoadFail(e: CSJAdError?) {
        LogHelper.logger.error("onSplashLoadFail, p0: $e")
        listener?.onSplashLoadFail(e)
        // The global callback gets only the error message, which is null when the error itself is
        // null.
        AdCallbackHolder.callback?.onAdLoadFail(TopOnGlobalCallBack.AdType.SPLASH, e?.msg)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        LogHelper.logger.info("onSplashRenderSuccess, p0: $ad")
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, e: CSJAdError?) {
        LogHelper.logger.error("onSplashRenderFail, p0: $ad, p1: $e")
    }

    /**
     * 事件监听。
     */
    class SplashAdEventListener(val listener: SplashAdListenerAdapter?, val loader: SplashAdLoader) : CSJSplashAd.SplashAdListener {

        override fun onSplashAdShow(ad: CSJSplashAd?) {
            LogHelper.logger.info("onSplashAdShow, p0: $ad")
            listener?.onSplashAdShow(ad)
            AdCallbackHolder.callback?.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, SplashAdLoader.getEcpmInfo(loader))
        }

        override fun onSplashAdClick(ad: CSJSplashAd?) {
            LogHelper.logger.info("onSplashAdClick, p0: $ad")
            listener?.onSplashAdClick(ad)
            AdCallbackHolder.callback?.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, SplashAdLoader.getEcpmInfo(loader))
        }

        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            LogHelper.logger.info("onSplashAdClose, p0: $ad, p1: $closeType")
            // The view is removed before the caller is told, so the container is already empty
            // when its onSplashAdClose runs.
            loader.container?.removeAllViews()
            listener?.onSplashAdClose(ad, closeType)
            AdCallbackHolder.callback?.onAdClose(TopOnGlobalCallBack.AdType.SPLASH, SplashAdLoader.getEcpmInfo(loader))
        }
    }
}
