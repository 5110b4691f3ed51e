/*
 * Stand-in for the TopOn interstitial helpers (see TopOnGlobalCallBack.kt): they show an ad
 * only when one was loaded, which never happens here, and otherwise let the waiting step go on.
 */
package com.welsalia.topon.module.interstitial

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.welsalia.common.topon.InterstitialCallback
import com.welsalia.common.topon.TopOnAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Drops the loaded fullscreen ad when the activity ends.
 */
class InterstitialAutoShowObserver(private val adRef: Ref.ObjectRef<TTFullScreenVideoAd>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        adRef.element = null
    }
}

/**
 * Reports the fullscreen ad load to [callback].
 */
class InterstitialAdLoadCallback(
    private val callback: InterstitialCallback?,
    private val adRef: Ref.ObjectRef<TTFullScreenVideoAd>,
    private val activity: FragmentActivity
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String) {
        callback?.onClose()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        adRef.element = ad
    }

    override fun onFullScreenVideoCached() {}

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
        adRef.element = ad
    }
}

/**
 * After the splash and the fullscreen ad were asked for, shows the one with the higher eCPM; with
 * neither loaded, the loader's own step ends and its action runs.
 */
class MixedSplashShow(
    private val splashEcpm: Ref.ObjectRef<Float>,
    private val fullScreenEcpm: Ref.ObjectRef<Float>,
    private val loader: TopOnAdLoader,
    private val activity: FragmentActivity,
    private val fullScreenAd: Ref.ObjectRef<TTFullScreenVideoAd>,
    private val splashAd: Ref.ObjectRef<CSJSplashAd>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (splashAd.element == null && fullScreenAd.element == null) loader.finish()
    }
}
