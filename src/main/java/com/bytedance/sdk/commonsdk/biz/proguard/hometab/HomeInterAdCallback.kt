/*
 * Callback that does nothing when invoked; it is passed with the home_inter_ad placement.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

object HomeInterAdCallback : () -> Unit {
    override fun invoke() {

    }
}
