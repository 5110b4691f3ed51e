/*
 * Declares a suspending pay call that reports through a PayAction callback and returns an Int.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pay

import android.app.Activity
import com.welsalia.common.PayAction

interface PayHandler {
    suspend fun startPay(activity: Activity, field: String, field1: Float, field3: String, callback: PayAction.Callback): Int
}
