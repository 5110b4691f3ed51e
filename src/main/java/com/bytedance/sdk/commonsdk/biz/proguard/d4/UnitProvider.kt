/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.d4

object UnitProvider: Function0<Unit> {

    override fun invoke() {
        return Unit

    }

}
