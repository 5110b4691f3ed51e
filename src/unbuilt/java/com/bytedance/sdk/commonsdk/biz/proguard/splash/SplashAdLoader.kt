/*
 * Owns one splash load for an activity. It holds the container, the loaded ad and an active flag
 * that the load listener checks before attaching the ad, and it creates the TTAdNative from the
 * activity. Construction registers a lifecycle observer and then sets isActive to true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welsalia.topon.module.splash.GroMoreSplashAdActivity
import com.welsalia.topon.module.splash.SplashAdLifecycleObserver
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

class SplashAdLoader(
    val mActivity: FragmentActivity,
    val mPlacementId: String,
    val timeout: Int,
    listener: GroMoreSplashAdActivity.SplashAdCallback?
) {

    /**
     * 广告容器。
     */
    var container: ViewGroup? = null

    /**
     * 回调监听。
     */
    val adListener: SplashAdLoadListener

    /**
     * 已加载的闪屏广告。
     */
    var splashAd: CSJSplashAd? = null

    /**
     * 激活状态。
     */
    var isActive: Boolean = false

    init {
        mActivity.lifecycle.addObserver(SplashAdLifecycleObserver(this))
        adListener = SplashAdLoadListener(listener, this)
        // Set last. The load listener attaches the ad only while this flag stays true.
        isActive = true
    }

    /**
     * csj 的拉取者实例。
     */
    val ttAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)

    companion object {
        /**
         * 当前广告的展示 eCPM 信息，未加载时为 null。
         */
        @JvmStatic
        fun getEcpmInfo(loader: SplashAdLoader) : MediationAdEcpmInfo? =
            loader.splashAd?.mediationManager?.showEcpm
    }
}
