/*
 * Fills the global HttpSettings and lets the inherited factory build its Retrofit from them. It
 * then creates the AhzyApi proxy on a copy of that Retrofit with a Moshi converter added.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.config.Config
import com.bytedance.sdk.commonsdk.biz.proguard.converter.MoshiConverterFactory
import com.bytedance.sdk.commonsdk.biz.proguard.factory.RetrofitFactory
import com.bytedance.sdk.commonsdk.biz.proguard.holder.HttpSettings
import com.bytedance.sdk.commonsdk.biz.proguard.logging.HTTP_ERROR_LOGGER
import com.bytedance.sdk.commonsdk.biz.proguard.logging.HTTP_LOG_WRITER
import com.bytedance.sdk.commonsdk.biz.proguard.network.MoshiHolder
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/**
 * Builds the app's server API on the HTTP layer of [RetrofitFactory], at ApiConfig.API_DOMAIN,
 * with every exchange logged in full for the HTTP log page.
 */
class MainApiFactory : RetrofitFactory<AhzyApi>() {

    fun getMainApi(): AhzyApi {
        // Koin must already be started, or this lookup throws before any setting is changed.
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        HttpSettings.application = app
        HttpSettings.config = Config(baseUrl = ApiConfig.API_DOMAIN)
        // Level 4 is the full-body level, so the log page gets request and response bodies.
        HttpSettings.logLevel = 4
        HttpSettings.logListeners = listOf(HTTP_LOG_WRITER)
        HttpSettings.errorHandler = HTTP_ERROR_LOGGER
        init(app)
        // newBuilder copies the shared Retrofit, so the Moshi converter is added only to this
        // API's instance.
        return retrofit.newBuilder()
            .addConverterFactory(MoshiConverterFactory(MoshiHolder.moshi))
            .build()
            .create(AhzyApi::class.java)
    }
}
