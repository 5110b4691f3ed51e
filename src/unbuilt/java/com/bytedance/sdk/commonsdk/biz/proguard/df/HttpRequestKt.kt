/*
 * Runs an ApiRequest through the Retrofit HttpApi interface, choosing the HTTP method by the
 * request's type code. It builds that interface from the Retrofit held by the shared factory in
 * ErrorHandlerHolder. Before each call it sets the level on the shared logging interceptor, so the
 * latest request's setting stays in force afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.df

import com.bytedance.sdk.commonsdk.biz.proguard.a5.NetworkConfig
import com.bytedance.sdk.commonsdk.biz.proguard.network.HttpApi
import com.bytedance.sdk.commonsdk.biz.proguard.cf.CoreServiceFactory
import com.bytedance.sdk.commonsdk.biz.proguard.fk.ApiResponse
import com.bytedance.sdk.commonsdk.biz.proguard.kf.ErrorHandlerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.of.ApiRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

suspend fun ApiRequest.executeRequest(api: HttpApi): ApiResponse<ResponseBody> {
    // the log level is kept as a code from 1 to 4
    val level = when (ErrorHandlerHolder.logLevel) {
        1 -> HttpLoggingInterceptor.Level.NONE
        2 -> HttpLoggingInterceptor.Level.BASIC
        3 -> HttpLoggingInterceptor.Level.HEADERS
        4 -> HttpLoggingInterceptor.Level.BODY
        else -> HttpLoggingInterceptor.Level.NONE
    }
    // The level is set before the call so that it applies to this request.
    NetworkConfig.mInterceptor.level = level
    // Type 6, and any code outside 1 to 7, falls to the else branch and throws a plain Throwable.
    return when (this.type) {
        // type 1 has no request and always fails with a NullPointerException
        1 -> throw NullPointerException()
        2 -> api.getWithParams(null, null, null)
        3 -> {
            // the params for the JSON body are null here, so this fails with a NullPointerException
            val params: Any? = null
            val body = ErrorHandlerHolder.gson.toJson(params!!)
                .toRequestBody("application/json".toMediaTypeOrNull())
            api.postBody(null, null, body)
        }

        4 -> api.postWithParams(null, null, null)
        5 -> api.putWithParams(null, null, null)
        7 -> {
            api.uploadMultipart(null, null, null, null)
        }

        else -> throw Throwable("invalid type")
    }
}

fun createApiService(): HttpApi {
    val context = ErrorHandlerHolder.application
    val httpCore = ErrorHandlerHolder.factory
    // Only a CoreServiceFactory supplies a Retrofit here; any other factory type throws.
    if (httpCore is CoreServiceFactory) {
        val retrofit = httpCore.retrofit
        return retrofit.create(HttpApi::class.java)
    } else {
        throw Throwable("this is not core Factory")
    }
}
