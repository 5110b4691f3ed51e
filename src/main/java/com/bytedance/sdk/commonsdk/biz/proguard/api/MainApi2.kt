package com.bytedance.sdk.commonsdk.biz.proguard.api

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.config.Config
import com.bytedance.sdk.commonsdk.biz.proguard.converter.MoshiConverterFactory
import com.bytedance.sdk.commonsdk.biz.proguard.factory.RetrofitFactory
import com.bytedance.sdk.commonsdk.biz.proguard.holder.ErrorHandlerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.logging.HTTP_STACK_FILTER
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LOG_STACK_FILTER
import com.bytedance.sdk.commonsdk.biz.proguard.network.RetrofitClient
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/**
 * Builds the app's server API on the HTTP layer of [RetrofitFactory], at ApiConfig.API_DOMAIN,
 * with every exchange logged in full for the HTTP log page.
 */
class MainApi2 : RetrofitFactory<AhzyApi>() {

    fun getMainApi(): AhzyApi {
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        ErrorHandlerHolder.application = app
        ErrorHandlerHolder.config = Config(baseUrl = ApiConfig.API_DOMAIN)
        ErrorHandlerHolder.logLevel = 4
        ErrorHandlerHolder.logListeners = listOf(LOG_STACK_FILTER)
        ErrorHandlerHolder.errorHandler = HTTP_STACK_FILTER
        init(app)
        return retrofit.newBuilder()
            .addConverterFactory(MoshiConverterFactory(RetrofitClient.moshi))
            .build()
            .create(AhzyApi::class.java)
    }
}
