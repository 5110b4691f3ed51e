/*
 * Reads per-request connect, read and write timeouts, in milliseconds, from special request
 * headers. It applies them to the chain and strips those headers before the request goes on.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import com.bytedance.sdk.commonsdk.biz.proguard.config.DynamicHeadKeys

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //过滤已存在的请求头
        val filterHeaders = request.headers.filter { (key, _) ->
            key == DynamicHeadKeys.CONNECT_TIME_KEY ||
                key == DynamicHeadKeys.READ_TIME_KEY ||
                key == DynamicHeadKeys.WRITE_TIME_KEY
        }
        // With none of the three headers present, the request passes through untouched.
        if (filterHeaders.isEmpty()) return chain.proceed(request)
        val newRequestBuilder = request.newBuilder()
        // withXxxTimeout returns a new chain; the request has to proceed on it
        var timeoutChain = chain
        filterHeaders.forEach { (key, value) ->
            when (key) {
                DynamicHeadKeys.CONNECT_TIME_KEY -> {
                    // A value of "5000" gives a 5000 ms connect timeout; a non-numeric value makes
                    // toInt throw, and the call fails.
                    timeoutChain = timeoutChain.withConnectTimeout(value.toInt(), TimeUnit.MILLISECONDS)
                    newRequestBuilder.removeHeader(key)
                }

                DynamicHeadKeys.READ_TIME_KEY -> {
                    timeoutChain = timeoutChain.withReadTimeout(value.toInt(), TimeUnit.MILLISECONDS)
                    newRequestBuilder.removeHeader(key)
                }

                DynamicHeadKeys.WRITE_TIME_KEY -> {
                    timeoutChain = timeoutChain.withWriteTimeout(value.toInt(), TimeUnit.MILLISECONDS)
                    newRequestBuilder.removeHeader(key)
                }
            }
        }
        // The stripped request is built from the original, so these headers never reach the
        // server.
        val newRequest = request.newBuilder().apply {
            removeHeader(DynamicHeadKeys.CONNECT_TIME_KEY)
            removeHeader(DynamicHeadKeys.READ_TIME_KEY)
            removeHeader(DynamicHeadKeys.WRITE_TIME_KEY)
        }.build()
        // Any timeout with no header keeps the chain's existing value.
        return timeoutChain.proceed(newRequest)
    }
}
