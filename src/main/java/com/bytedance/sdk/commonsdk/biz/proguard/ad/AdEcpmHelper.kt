/*
 * Reads the mediation show eCPM from a holder that a load callback fills, and starts an
 * interstitial load whose result lands in such a holder. loadInterstitialAd creates one empty
 * Ref.ObjectRef for each load. It hands that same ref both to InterstitialAutoShowObserver on the
 * activity lifecycle and to InterstitialAdLoadCallback, so whatever the callback stores is what
 * the observer reads.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ad

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.InterstitialCallback
import com.welsalia.topon.module.interstitial.InterstitialAdLoadCallback
import com.welsalia.topon.module.interstitial.InterstitialAutoShowObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import kotlin.jvm.internal.Ref

/**
 * 获取全屏广告展示的eCPM信息
 * @return MediationAdEcpmInfo? 广告展示的eCPM信息
 */
fun Ref.ObjectRef<TTFullScreenVideoAd>.getFullScreenShowEcpm(): MediationAdEcpmInfo? {
    // The null-safe chain returns null while the ref is still empty, that is before a load
    // callback has set element, or when the ad has no mediation manager.
    return this.element?.mediationManager?.showEcpm
}

/**
 * 获取插屏广告展示的eCPM信息
 * @return MediationAdEcpmInfo? 广告展示的eCPM信息
 */
fun Ref.ObjectRef<TTFullScreenVideoAd>.getInterstitialShowEcpm(): MediationAdEcpmInfo? {
    return this.element?.mediationManager?.showEcpm
}

/**
 * 获取开屏广告展示的eCPM信息
 * @return MediationAdEcpmInfo? 广告展示的eCPM信息
 */
fun Ref.ObjectRef<CSJSplashAd>.getSplashShowEcpm(): MediationAdEcpmInfo? {
    return this.element?.mediationManager?.showEcpm
}

/**
 * 加载插屏广告
 * @param activity 上下文活动
 * @param placementId 广告位ID
 * @param interstitialCallback 插屏广告回调接口，默认为null
 */
fun loadInterstitialAd(
    activity: FragmentActivity,
    placementId: String,
    interstitialCallback: InterstitialCallback? = null
) {
    // 创建广告加载器
    val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

    // 初始化全屏广告引用容器
    val mTTFullVideoAdRef: Ref.ObjectRef<TTFullScreenVideoAd> = Ref.ObjectRef()

    // 监听页面生命周期
    activity.lifecycle.addObserver(InterstitialAutoShowObserver(mTTFullVideoAdRef))

    // 构建广告加载请求
    val adSlot = AdSlot.Builder()
        .setCodeId(placementId)
        .build()

    // The observer is added before the load starts, so it is already attached to the lifecycle
    // when the callback stores the ad in the shared ref.
    mTTAdNative.loadFullScreenVideoAd(adSlot, InterstitialAdLoadCallback(interstitialCallback, mTTFullVideoAdRef, activity))
}
