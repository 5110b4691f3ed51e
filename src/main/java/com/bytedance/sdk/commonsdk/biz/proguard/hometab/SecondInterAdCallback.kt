/*
 * Callback that does nothing when invoked; it is passed with the second home tab ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

object SecondInterAdCallback : () -> Unit {
    override fun invoke() {

    }
}
