/*
 * Stand-in for the CSJ / GroMore ad SDK (no ad network can be had here): the types the app's ad
 * code calls, with an ad loader that never has an ad and says so through the load callbacks.
 */
package com.bytedance.sdk.openadsdk

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager

class AdSlot private constructor(val codeId: String?) {
    class Builder {
        private var codeId: String? = null
        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun build() = AdSlot(codeId)
    }
}

class CSJAdError(val code: Int, val msg: String?)

class CSJSplashAd {
    val mediationManager: MediationBaseManager? = null
}

class TTFullScreenVideoAd {
    val mediationManager: MediationBaseManager? = null
}

class TTAdNative {

    interface CSJSplashAdListener {
        fun onSplashLoadSuccess(ad: CSJSplashAd?)
        fun onSplashLoadFail(error: CSJAdError?)
        fun onSplashRenderSuccess(ad: CSJSplashAd?)
        fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?)
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd)
    }

    /**
     * Unlike the real ad SDK, which requests an ad over the network and calls back later, this
     * fails at once, before returning, with NO_AD; the full-screen loader does the same.
     */
    fun loadSplashAd(slot: AdSlot, listener: CSJSplashAdListener, timeout: Int) =
        listener.onSplashLoadFail(CSJAdError(NO_AD, "no ad for ${slot.codeId}"))

    fun loadFullScreenVideoAd(slot: AdSlot, listener: FullScreenVideoAdListener) =
        listener.onError(NO_AD, "no ad for ${slot.codeId}")

    companion object {
        const val NO_AD = 20001
    }
}

class TTAdManager {
    fun createAdNative(context: Context) = TTAdNative()
}

object TTAdSdk {
    @JvmStatic
    fun getAdManager() = TTAdManager()
}
