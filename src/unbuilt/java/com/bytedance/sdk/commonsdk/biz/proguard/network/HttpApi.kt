package com.bytedance.sdk.commonsdk.biz.proguard.network

import com.bytedance.sdk.commonsdk.biz.proguard.httpclient.ApiCall
import com.bytedance.sdk.commonsdk.biz.proguard.httpclient.ApiResponse
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.Body
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.DELETE
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.FieldMap
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.FormUrlEncoded
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.GET
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.Header
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.HeaderMap
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.Multipart
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.POST
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.PUT
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.PartMap
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.Path
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.QueryMap
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.Streaming
import com.bytedance.sdk.commonsdk.biz.proguard.httpannotation.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface HttpApi {


    /**
     * range is a standard HTTP Range value, e.g. "bytes=1000-" to resume from byte 1000. Header
     * names are case-insensitive, so "RANGE" works.
     */
    @GET
    @Streaming
    fun downloadRange(
        @Header("RANGE") range: String,
        @Url url: String
    ): ApiCall<ResponseBody>


    /**
     * With encoded = true the path is inserted as is, so slashes in it stay separators, e.g.
     * "v1/user/info". Fields go in a form-encoded body.
     */
    @POST("{path}")
    @FormUrlEncoded
    suspend fun postWithParams(
        @Path("path", encoded = true) path:String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ResponseBody>


    /**
     * The body is sent raw. Its content type comes from the RequestBody.
     */
    @POST("{path}")
    suspend fun postBody(
        @Path("path", encoded = true) path:String,
        @HeaderMap headers: HashMap<String, String>,
        @Body requestBody: RequestBody
    ): ApiResponse<ResponseBody>

    /**
     * path is a full URL here, and params travel in the query string because DELETE carries no
     * form body.
     */
    @DELETE
    suspend fun requestWithParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap map: Map<String, Any>
    ): ApiResponse<ResponseBody>

    @PUT
    suspend fun putWithParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ResponseBody>

    /**
     * map goes into the URL query. Each PartMap entry becomes one part named by its key.
     */
    @Multipart
    @POST
    suspend fun uploadMultipart(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap map: Map<String, Any>,
        @PartMap wpMultipartBodys: Map<String, RequestBody>
    ): ApiResponse<ResponseBody>
}
