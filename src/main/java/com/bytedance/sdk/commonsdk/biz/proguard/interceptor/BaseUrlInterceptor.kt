package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import com.bytedance.sdk.commonsdk.biz.proguard.config.DynamicHeadKeys
import com.bytedance.sdk.commonsdk.biz.proguard.download2.Logger

import java.net.URL

import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //过滤已存在的请求头
        val filterHeaders = request.headers.filter { (key, _) ->
            key == DynamicHeadKeys.BASE_URL_KEY
        }
        // Without the base URL header the request passes through unchanged.
        if (filterHeaders.isEmpty()) return chain.proceed(request)
        //新建 url
        val httpUrl = request.url.newBuilder()
        Logger.logMessage("ReplaceUrlInterceptor", "change base url")
        // 从请求头取出baseUrl
        runCatching {
            val baseUrl = filterHeaders.first().second
            // A value with no scheme falls back to https, and its host is read as an https URL.
            if (baseUrl.startsWith("https://")) {
                // 当前 baseUrl 开头是：https://
                httpUrl.scheme("https")
            } else if (baseUrl.startsWith("http://")) {
                // 当前 baseUrl 开头是：http://
                httpUrl.scheme("http")
            } else {
                // 当前 baseUrl 开头不是：https:// 或者 http://
                httpUrl.scheme("https")
            }
            // 获取 baseUrl
            val base = filterHeaders.first().second.let {
                if (it.startsWith("https://") || it.startsWith("http://")) it else "https://$it"
            }
            // 替换 new baseUrl
            val host = URL(base).host
            // Only the host is swapped; the original path and query are kept, and any path in the
            // header is ignored.
            httpUrl.host(host)
        }.onFailure {
            Logger.reportError(it)
        }
        //生成新的request
        val newRequest = request.newBuilder().removeHeader(DynamicHeadKeys.BASE_URL_KEY).url(httpUrl.build()).build()
        return chain.proceed(newRequest)
    }
}
