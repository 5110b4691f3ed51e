/*
 * Decides whether an ad plays before `action` runs. Free mode, VIP status or a disabled
 * `actionSwitcher` switch each run `action` at once. With no splash code id, only a full-screen
 * interstitial is shown through `TopOnAd`. Otherwise a splash ad and a full-screen video ad load
 * side by side, each writing into shared `Ref.ObjectRef` holders. A coroutine in the activity's
 * lifecycle scope then gets those holders, so it can compare the two ads' eCPM values and show
 * one; `action` travels inside a `TopOnAdLoader` shared by every stage.
 */
package com.cydeno.flashwriting.util

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.ad.InterstitialAdListener
import com.bytedance.sdk.commonsdk.biz.proguard.ad.SplashAdListener
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.topon.TopOnAd
import com.welsalia.common.topon.TopOnAdLoader
import com.welsalia.common.util.AhzyAppUtil
import com.welsalia.topon.module.interstitial.InterstitialAutoShowObserver
import com.welsalia.topon.module.interstitial.MixedSplashShow
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object AdShowHelper {
    /**
     * 展示开屏+全屏
     *
     * @param action 成功回调
     */
    fun showAdOrAction(
        activity: FragmentActivity,
        actionSwitcher: String,
        action: () -> Unit
    ) {
        // The three early exits are checked in order and each returns, so a free or VIP user never
        // reaches the switch lookup or any SDK call.
        if (AhzyAppUtil.isFreeMode()) {
            action()
            return
        }
        if (AhzyVipHelper.isVip(activity)) {
            action()
            return
        }

        if (!AhzyAppUtil.isSwitchOn(actionSwitcher)) {
            action()
            return
        }
        // In this branch `action` is handed to the interstitial as its callback instead of being
        // run here.
        if (TextUtils.isEmpty("YOUR_SPLASH_AD_CODE_ID")) {
            TopOnAd.showInterstitial(
                activity,
                "YOUR_FULLSCREEN_AD_CODE_ID",
                actionSwitcher,
                { action() }
            )
            return
        }
        if(AhzyAppUtil.isSwitchOn(actionSwitcher)){
            // This one loader instance is shared by `InterstitialAdListener` and
            // `MixedSplashShow`, so both stages hold the same wrapped `action`.
            val topOnAdLoader = TopOnAdLoader(activity, actionSwitcher) {
                action()
            }
            // 获取屏幕宽度和高度
            val widthPixels = activity.resources.displayMetrics.widthPixels
            // `getRealSize` gives the full display including system bars, so the requested splash
            // image is as tall as the whole screen. The width comes from display metrics.
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)

            val splashSlot = AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                .setImageAcceptedSize(widthPixels, point.y)
                .build()

            val splashAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            // These empty holders go to the splash load listener and later to `MixedSplashShow`,
            // giving both one shared slot for the loaded splash ad and its eCPM.
            val ad = Ref.ObjectRef<CSJSplashAd>()
            val ecpm = Ref.ObjectRef<Float>()

            // 加载广告
            splashAdNative.loadSplashAd(
                splashSlot,
                SplashAdListener(ad, ecpm), 5000)
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
            val mTTFullVideoObject = Ref.ObjectRef<TTFullScreenVideoAd>()
            val fullScreenEcpm = Ref.ObjectRef<Float>()
            // The observer receives the activity's lifecycle events along with the holder that the
            // full-screen ad will be stored in.
            activity.lifecycle.addObserver(InterstitialAutoShowObserver(mTTFullVideoObject))
            val adSlot = AdSlot.Builder().setCodeId("YOUR_FULLSCREEN_AD_CODE_ID").build()
            mTTAdNative.loadFullScreenVideoAd(
                adSlot,
                InterstitialAdListener(fullScreenEcpm, mTTFullVideoObject, topOnAdLoader))
            // The library's coroutine body is passed on as the launch block
            activity.lifecycleScope.launch(
                block = MixedSplashShow(ecpm, fullScreenEcpm, topOnAdLoader, activity, mTTFullVideoObject, ad)
            )
            return
        }
        action()
    }

    /**
     * The interstitial of [actionSwitcher], under the same rules as [showAdOrAction].
     */
    fun showAd(activity: FragmentActivity, actionSwitcher: String, action: () -> Unit) =
        showAdOrAction(activity, actionSwitcher, action)

}
