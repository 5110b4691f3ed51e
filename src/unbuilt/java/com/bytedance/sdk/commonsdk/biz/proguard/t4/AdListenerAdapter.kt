/*
 * Implements both the feed-load and express-render callback interfaces in one open base class. Its
 * four render and interaction callbacks are final and empty, so a subclass can only supply onError
 * and onFeedAdLoad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.t4

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

open class AdListenerAdapter : TTAdNative.FeedAdListener, MediationExpressRenderListener {
    /**
     * Final, so no subclass can receive click, show or render events through this type.
     */
    final override fun onAdClick() {
    }

    final override fun onAdShow() {
    }

    final override fun onRenderFail(view: View?, s: String?, i: Int) {
    }

    final override fun onRenderSuccess(view: View?, v: Float, v1: Float, b: Boolean) {
    }

    override fun onError(i: Int, s: String?) {
        throw NullPointerException()
    }

    override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
        throw NullPointerException()
    }
}
