/*
 * Declares the server's HTTP calls for Retrofit: each suspend function is one request, and its
 * return type is parsed from the response body. Order, feedback and user calls send the session
 * token in a "token" header, which Retrofit leaves out when the value is null. The data classes
 * below are the JSON bodies sent and received.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import com.welsalia.wechatloginpay.bean.WxTokenBean
import com.welsalia.wechatloginpay.bean.WxUserInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server (its address is ApiConfig.API_DOMAIN). Every answer comes in the CommonResponse
 * envelope; the signed-in user's requests carry the session token in the "token" header.
 */
interface AhzyApi {

    /**
     * The VIP products on sale.
     */
    @GET("api/goods")
    suspend fun getGoodsList(): List<GoodInfo>

    /**
     * Posts the good's id and the channel name as the JSON body; the returned `outTradeNo` is the
     * key that getOrderStatus takes.
     */
    @POST("api/order")
    suspend fun createOrder(@Header("token") token: String?, @Body request: OrderRequest): OrderInfo

    /**
     * Sends the order number as a query parameter, as in `api/order/status?outTradeNo=…`.
     */
    @GET("api/order/status")
    suspend fun getOrderStatus(@Header("token") token: String?, @Query("outTradeNo") outTradeNo: String): OrderStatus

    /**
     * The server answers with the stored feedback and its id.
     */
    @POST("api/feedback")
    suspend fun submitFeedback(@Header("token") token: String?, @Body request: FeedbackRequest): FeedbackResult

    /**
     * Whether [idNum] is a valid ID-card number for [name].
     */
    @GET("api/idcard/check")
    suspend fun checkIdCard(@Query("name") name: String, @Query("idNum") idNum: String): IdCardCheckResult

    /**
     * Trades the code WeChat gave at sign-in for the user's token and profile.
     */
    @POST("api/wechat/token")
    suspend fun exchangeWxCode(@Body request: WxCodeRequest): WxLoginResult

    /**
     * The signed-in user, with their VIP state.
     */
    @GET("api/user/info")
    suspend fun getUserInfo(@Header("token") token: String?): User
}

/**
 * The pay channel travels as a plain string, not as the PayChannel enum.
 */
data class OrderRequest(val goodId: String, val payChannel: String)

/**
 * A new order; for the WeChat mini-program channel it names the mini program and its path.
 */
data class OrderInfo(
    val outTradeNo: String,
    val goodName: String,
    val amount: Double,
    val payChannel: String,
    val miniAppOriginId: String? = null,
    val miniAppPath: String? = null,
    val business: String? = null,
)

/**
 * [status] is "PAID" or "UNPAID".
 */
data class OrderStatus(val outTradeNo: String, val status: String)

/**
 * `contact` is optional and defaults to null.
 */
data class FeedbackRequest(val content: String, val contact: String? = null)

data class FeedbackResult(val id: Long, val content: String)

/**
 * `match` carries the verdict, and `msg` carries the server's explanation.
 */
data class IdCardCheckResult(val name: String, val idNum: String, val match: Boolean, val msg: String)

/**
 * `appId` may be null, while the code from WeChat is required.
 */
data class WxCodeRequest(val appId: String?, val code: String)

/**
 * Bundles the WeChat token with the user's profile.
 */
data class WxLoginResult(val token: WxTokenBean, val user: WxUserInfoBean)
