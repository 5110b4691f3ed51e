package com.bytedance.sdk.commonsdk.biz.proguard.ad

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * Base listener for full-screen video ads that covers both the load and the interaction callbacks.
 * The load-success, cache, completion, skip and bar-click callbacks are final and do nothing.
 * onError, onAdShow and onAdClose stay open and throw NullPointerException unless a subclass
 * overrides them.
 */
open class FullScreenAdCallback : TTAdNative.FullScreenVideoAdListener,
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    // 广告加载错误
    override fun onError(code: Int, message: String?) {
        throw NullPointerException()
    }

    // 广告缓存成功（废弃）
    final override fun onFullScreenVideoCached() {
    }

    // 广告加载成功
    final override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
    }

    // 广告缓存成功
    final override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
    }

    // 广告展示成功
    override fun onAdShow() {
        throw NullPointerException()
    }

    // 完成广告播放
    final override fun onVideoComplete() {
    }

    // 跳过广告
    final override fun onSkippedVideo() {
    }

    // 广告被关闭
    override fun onAdClose() {
        throw NullPointerException()
    }

    // 广告条被点击
    final override fun onAdVideoBarClick() {
    }

}
