/*
 * Produces a RequestApi by building a Retrofit client for a base URL assembled from ApiConfig,
 * then calling b with the RequestApi class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.bytedance.sdk.commonsdk.biz.proguard.api.RequestApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.RequestApiFactory
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.KoinScope

val RequestApiDefinition: KoinScope.(ParametersHolder) -> RequestApi = {
    RequestApiFactory().genRetrofitClient(
        "${ApiConfig.scheme}://${ApiConfig.host}:${ApiConfig.port}/",
    ).b(RequestApi::class.java)
}
