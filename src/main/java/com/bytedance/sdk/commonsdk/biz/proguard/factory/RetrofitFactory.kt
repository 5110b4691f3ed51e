/*
 * Builds the shared Retrofit instance from the settings in HttpSettings. init reads the config and
 * gets a configured OkHttpClient builder from createHttpClient. It then puts the built client and
 * the configured base URL into Retrofit. Any exception is caught and reported through Logger, so
 * retrofit can stay unassigned after init.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.factory

import android.content.Context

import com.bytedance.sdk.commonsdk.biz.proguard.config.Config
import com.bytedance.sdk.commonsdk.biz.proguard.holder.HttpSettings
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.BaseUrlInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.HeaderInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.TimeoutInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.download2.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor2.HttpLogger
import com.bytedance.sdk.commonsdk.biz.proguard.net.NetworkConfig
import retrofit2.Retrofit

import java.util.Objects

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

abstract class RetrofitFactory<T>: RetrofitFactoryBase(){

    /**
     * Assigned only when init succeeds; reading it before that, or after a failed init, throws.
     */
    lateinit var retrofit: Retrofit

    lateinit var config: Config

    override fun init(context: Context) {
        Logger.logMessage("RetrofitFactory", "create retrofit factory")
        runCatching {
            config = HttpSettings.config
            // createHttpClient reads config, so config must be assigned before this call.
            val builder = createHttpClient()
            val retrofitBuilder = Retrofit.Builder()
            val httpClient = builder.build()
            Objects.requireNonNull(httpClient, "client == null")
            retrofitBuilder.callFactory(httpClient)
            retrofit = retrofitBuilder.baseUrl(config.baseUrl)
                .build()
        }.onFailure {
            Logger.reportError(it)
        }
    }

    fun createHttpClient(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        // Each timeout comes from the config as a length paired with its unit.
        builder.connectTimeout(config.connectTime.time, config.connectTime.timeUnit)
                .readTimeout(config.readTime.time, config.readTime.timeUnit)
                .writeTimeout(config.writeTime.time, config.writeTime.timeUnit)
        //设置参数和头信息
        val level = HttpSettings.logLevel
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        // Maps the numeric level to OkHttp levels: 2 logs request lines, 3 adds headers, 4 adds
        // bodies, and 1 or any other value logs nothing.
        val logLevel = when (level) {
            4 -> HttpLoggingInterceptor.Level.BODY
            2 -> HttpLoggingInterceptor.Level.BASIC
            3 -> HttpLoggingInterceptor.Level.HEADERS
            1 -> HttpLoggingInterceptor.Level.NONE
            else -> HttpLoggingInterceptor.Level.NONE
        }
        loggingInterceptor.level = logLevel
        // The same interceptor is also stored in NetworkConfig, outside this factory.
        NetworkConfig.loggingInterceptor = loggingInterceptor
        // Because it is a network interceptor, it logs the request after the application
        // interceptors added below have run.
        builder.addNetworkInterceptor(loggingInterceptor)
        // Application interceptors run in the order they are added: headers first, then base URL,
        // then timeout.
        builder.addInterceptor(HeaderInterceptor(config.headers))
        builder.addInterceptor(BaseUrlInterceptor())
        builder.addInterceptor(TimeoutInterceptor())
        return builder
    }


}
