/*
 * One process-wide slot for an AdCallback; setting it replaces the previous listener, and null
 * leaves load results with no listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Hears how each ad load ended.
 */
interface AdCallback {
    fun onAdLoaded(type: TopOnGlobalCallBack.AdType, ecpm: MediationAdEcpmInfo?)
    fun onAdLoadFailed(type: TopOnGlobalCallBack.AdType, msg: String?)
}

object AdCallbackHolder {
    var callback: AdCallback? = null
}
