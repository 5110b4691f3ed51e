/*
 * Singleton no-argument function that always returns false.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.d4

object FalseProvider : Function0<Boolean> {

    override fun invoke(): Boolean {
        return false
    }

}
