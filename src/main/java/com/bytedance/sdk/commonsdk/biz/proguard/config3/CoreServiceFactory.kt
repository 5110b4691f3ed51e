/*
 * Specializes RetrofitFactory for HttpApi without adding any members.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config3

import com.bytedance.sdk.commonsdk.biz.proguard.factory.RetrofitFactory
import com.bytedance.sdk.commonsdk.biz.proguard.network.HttpApi

class CoreServiceFactory : RetrofitFactory<HttpApi>()
