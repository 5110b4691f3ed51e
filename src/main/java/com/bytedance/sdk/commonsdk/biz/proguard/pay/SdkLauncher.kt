package com.bytedance.sdk.commonsdk.biz.proguard.pay

import android.app.Activity

interface SdkLauncher {
    /**
     * Returns nothing, so any outcome reaches the caller only through callback.
     */
    fun launchSdk(activity: Activity, field: String, field1: Float, field3: String, field4: String, field5: String, field6: String, callback: (success: Boolean, msg: String, code: String) -> Unit)
}
