/*
 * Adds every entry of a fixed header map to each outgoing request before passing it down the
 * chain.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/** 请求头拦截器 */
class HeaderInterceptor(private val headers: HashMap<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        for (entry in headers.entries) {
            // addHeader appends rather than replaces, so a header with the same name already on
            // the request is kept.
            builder.addHeader(entry.key, entry.value)
        }
        return chain.proceed(builder.build())
    }
}
