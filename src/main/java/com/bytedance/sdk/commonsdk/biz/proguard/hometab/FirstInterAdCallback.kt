/*
 * Callback that does nothing when invoked; it is passed with the first home tab ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

object FirstInterAdCallback : () -> Unit {
    override fun invoke() {

    }
}
