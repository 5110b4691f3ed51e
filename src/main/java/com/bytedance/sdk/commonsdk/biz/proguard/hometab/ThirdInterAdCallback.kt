/*
 * Callback that does nothing when invoked; it is passed with the third home tab ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

object ThirdInterAdCallback : () -> Unit {
    override fun invoke() {

    }
}
