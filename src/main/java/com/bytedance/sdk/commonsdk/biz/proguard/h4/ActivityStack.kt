/*
 * Holds one app-wide set of live activities, kept in insertion order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h4

import android.app.Activity

object ActivityStack {

    val activities = linkedSetOf<Activity>()
}
