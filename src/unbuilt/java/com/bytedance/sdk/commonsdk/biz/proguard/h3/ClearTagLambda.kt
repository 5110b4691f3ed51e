/*
 * A stateless function object that clears StoreAdvertisingAdIncome's current tag each time it is
 * invoked.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h3

import com.welsalia.common.data.bean.StoreAdvertisingAdIncome

class ClearTagLambda : () -> Unit {

    override fun invoke() {
        StoreAdvertisingAdIncome.clearCurrentTag()
    }

    companion object {
        val instance: ClearTagLambda = ClearTagLambda()
    }
}
