/*
 * Retrofit service interface in which each method makes one HTTP request and hands back the raw
 * ResponseBody without conversion. Five methods are suspend functions returning a Response, so
 * callers check the status and body themselves. downloadRange instead returns a Call and is marked
 * @Streaming, so its body is read as a stream rather than buffered whole. Paths go either into the
 * encoded {path} segment of the base URL or whole through @Url.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network

import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface HttpApi {


    /**
     * range is sent as the RANGE header; for example, bytes=100- asks for everything from byte 100
     * on.
     */
    @GET
    @Streaming
    fun downloadRange(
        @Header("RANGE") range: String,
        @Url url: String
    ): ApiCall<ResponseBody>


    /**
     * encoded = true keeps slashes in path as they are, so a/b stays two segments instead of being
     * escaped.
     */
    @POST("{path}")
    @FormUrlEncoded
    suspend fun postWithParams(
        @Path("path", encoded = true) path:String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ResponseBody>


    @POST("{path}")
    suspend fun postBody(
        @Path("path", encoded = true) path:String,
        @HeaderMap headers: HashMap<String, String>,
        @Body requestBody: RequestBody
    ): ApiResponse<ResponseBody>

    /**
     * The map is sent as query parameters, and there is no request body.
     */
    @DELETE
    suspend fun requestWithParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap map: Map<String, Any>
    ): ApiResponse<ResponseBody>

    @PUT
    @FormUrlEncoded
    suspend fun putWithParams(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @FieldMap map: HashMap<String, Any>
    ): ApiResponse<ResponseBody>

    @Multipart
    @POST
    suspend fun uploadMultipart(
        @Url path: String,
        @HeaderMap headers: HashMap<String, String>,
        @QueryMap map: Map<String, Any>,
        @PartMap wpMultipartBodys: Map<String, RequestBody>
    ): ApiResponse<ResponseBody>
}
