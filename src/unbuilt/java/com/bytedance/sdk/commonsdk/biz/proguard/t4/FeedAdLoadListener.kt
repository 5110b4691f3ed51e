/*
 * Handles the load result for a native feed ad. Each result is forwarded to the optional listener
 * and reported as a failure or success to the global callback. The first ad is stored on the
 * helper and given a dislike callback that empties the container. Express ads then get an
 * ExpressRenderListener and start rendering, so their view lands in the container.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.t4

import android.widget.FrameLayout
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bytedance.sdk.commonsdk.biz.proguard.hk.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.r4.AdCallbackHolder
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

class FeedAdLoadListener(
    private val container: FrameLayout,
    private val helper: NativeAdHelper2,
    private val listener: AdListenerAdapter?,
) : TTAdNative.FeedAdListener {
    override fun onError(i: Int, s: String?) {
        LogHelper.logger.error("onError, i: $i$s")
        listener?.onError(i, s)

        // 通知加载广告失败
        AdCallbackHolder.globalCallBack?.a(TopOnGlobalCallBack.AdType.NATIVE, s)
    }

    override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
        LogHelper.logger.debug("onFeedAdLoad, list: $list")
        // The listener is told before any checks, so it also receives null or empty lists.
        listener?.onFeedAdLoad(list)

        if (list.isNullOrEmpty()) {
            // 通知加载广告失败
            AdCallbackHolder.globalCallBack?.a(TopOnGlobalCallBack.AdType.NATIVE, "native ad is empty")
            return
        }

        // 通知数据加载成功
        AdCallbackHolder.globalCallBack?.b(TopOnGlobalCallBack.AdType.NATIVE, NativeAdHelper2.a(helper))

        val ttFeedAd = list[0].also {
            // ExpressRenderListener later reads this stored ad in order to place its view.
            helper.c = it
        }

        if (ttFeedAd == null) {
            LogHelper.logger.error("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        val dislikeInteractionCallback = DislikeCallback(container)
        ttFeedAd.setDislikeCallback(helper.a, dislikeInteractionCallback)
        val mediationManager = ttFeedAd.mediationManager

        //判断广告类型
        if (mediationManager.isExpress) {
            // The render listener is set before render() is called so that it receives the render
            // result; non-express ads stop after the dislike callback is attached.
            ttFeedAd.setExpressRenderListener(ExpressRenderListener(container, helper, listener))
            ttFeedAd.render()
            return
        }
    }
}
