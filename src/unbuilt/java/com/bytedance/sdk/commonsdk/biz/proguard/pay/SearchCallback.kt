/*
 * Declares two hooks: one receives a search ad response with the application, the other receives a
 * demo config response with an Activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pay

import android.app.Activity
import com.welsalia.common.CommonApplication
import com.welsalia.common.data.bean.SearchAdResp
import com.welsalia.common.data.bean.SearchDemoConfigResp

interface SearchCallback {
    fun onSearchAdLoaded(application: CommonApplication, resp: SearchAdResp)
    fun onDemoConfigLoaded(activity: Activity, resp: SearchDemoConfigResp)
}
