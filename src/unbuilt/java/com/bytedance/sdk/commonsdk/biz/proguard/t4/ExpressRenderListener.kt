/*
 * Reports express-render events for a native ad to the global callback holder, tagged NATIVE with
 * a value taken from the helper. On render success it moves the loaded feed ad's view into the
 * given container. FeedAdLoadListener creates it after an express ad loads, and it reads the ad
 * that listener stored in helper.c. The listener parameter is accepted but not kept.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.t4

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.bytedance.sdk.commonsdk.biz.proguard.hk.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.r4.AdCallbackHolder
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class ExpressRenderListener(
    private val container: FrameLayout,
    private val helper: NativeAdHelper2,
    listener: AdListenerAdapter?,
) : MediationExpressRenderListener {
    override fun onAdClick() {
        LogHelper.logger.debug("")

        AdCallbackHolder.globalCallBack?.d(TopOnGlobalCallBack.AdType.NATIVE, NativeAdHelper2.a(helper))
    }

    override fun onAdShow() {
        LogHelper.logger.debug("")

        AdCallbackHolder.globalCallBack?.c(TopOnGlobalCallBack.AdType.NATIVE, NativeAdHelper2.a(helper))
    }

    override fun onRenderFail(view: View?, s: String?, i: Int) {
        LogHelper.logger.error("" + view + s + i)
        // A render failure goes through the same a callback used for load failures, passing only
        // the message.
        AdCallbackHolder.globalCallBack?.a(TopOnGlobalCallBack.AdType.NATIVE, s)
    }

    override fun onRenderSuccess(view: View?, v: Float, v1: Float, b: Boolean) {
        LogHelper.logger.debug("" + view + v + v1 + b)
        // If no ad has been stored in helper.c, nothing is added to the container.
        helper.c?.let { ttFeedAd ->
            val view = ttFeedAd.adView
            //判断view是否已经有parent，如果有，必须先从parent中删除，然后再添加到自己的container当中
            val parent = view.parent
            // An Android view may have only one parent, so it is detached first; otherwise addView
            // would throw.
            if (parent is ViewGroup) {
                parent.removeView(view)
            }

            // Clearing first leaves the ad view as the container's only child.
            container.removeAllViews()
            container.addView(view)
        }
    }

}
