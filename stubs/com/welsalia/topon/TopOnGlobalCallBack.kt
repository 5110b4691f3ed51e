/*
 * Stand-in for the TopOn ad library (no ad network can be had here): it knows the ad types the
 * app configures and loads no ad, reporting at once that nothing was loaded so the waiting step
 * goes on.
 */
package com.welsalia.topon

object TopOnGlobalCallBack {

    enum class AdType { SPLASH, INTERSTITIAL, REWARD }

    /**
     * Preloads the ads [ids] of [type]; [onResult] gets whether one is ready (never, here).
     */
    fun load(ids: Array<String>, type: AdType, onResult: (Boolean) -> Unit) = onResult(false)
}
