/*
 * Stand-in for the TopOn ad loader (see com/welsalia/topon/TopOnGlobalCallBack.kt): no ad is
 * ever loaded, so each show request goes straight to its action.
 */
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

interface InterstitialCallback {
    fun onClose()
}

/**
 * Holds the action that runs once the ad step for [key] is over.
 */
class TopOnAdLoader(private val activity: FragmentActivity, private val key: String, private val action: () -> Unit) {
    fun finish() = action()
}

object TopOnAd {
    /**
     * Shows the fullscreen ad [codeId] for the switch [key], then runs [action].
     */
    fun showInterstitial(activity: FragmentActivity, codeId: String, key: String, action: () -> Unit) = action()
}
