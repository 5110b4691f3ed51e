/*
 * Declares one launch call that takes an Activity plus order fields and reports the outcome as a
 * success flag, message and code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pay

import android.app.Activity

interface SdkLauncher {
    fun launchSdk(activity: Activity, goodName: String, amount: Float, outTradeNo: String, miniAppOriginId: String, miniAppPath: String, business: String, callback: (success: Boolean, msg: String, code: String) -> Unit)
}
