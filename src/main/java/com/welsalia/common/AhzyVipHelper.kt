/*
 * Keeps user, VIP and payment state in one place. Login and VIP are read from the stored user, the
 * token comes from stored preferences, and server calls go through the AhzyApi that Koin provides.
 * pay runs a purchase on the activity's lifecycleScope: the server creates the order, the provider
 * for the channel takes payment and replies through onProviderAnswer, and settle asks the server
 * for the order status. When the order is paid, settle refreshes the stored user. The callback
 * gets its answer from settle, or at once when creating the order fails.
 */
package com.welsalia.common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.auth.UserSpHelper
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.AlipayDialogConfigurer
import com.bytedance.sdk.commonsdk.biz.proguard.network.MoshiHolder
import com.bytedance.sdk.commonsdk.biz.proguard.wxpay.WxPayManager
import com.rainy.dialog.bindDialog
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.OrderInfo
import com.welsalia.common.net.OrderRequest
import com.welsalia.common.util.AhzyAppUtil
import com.welsalia.huifualipay.PayCallbackHolder
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The user's channel, login and VIP state.
 */
object AhzyVipHelper {

    /**
     * The status-bar colour (null: the page's own) and whether the bar is dark, for the library
     * pages.
     */
    class StatusBarConfig(var color: Int? = null, var isDark: Boolean = false)

    /**
     * One shared instance read by library pages, so changing its fields affects every page that
     * reads it afterwards.
     */
    val statusBarConfig = StatusBarConfig()

    /**
     * Called when a library page is about to ask for a permission; the app hooks nothing here.
     */
    fun onPermissionRequest() {
    }

    /**
     * The app's distribution channel, a setting ("official" unless set).
     */
    fun getChannel(context: Context): String = AhzyAppUtil.getConfig("channel") ?: "official"

    /**
     * The signed-in user (stored by the WeChat sign-in), or null.
     */
    fun getUser(context: Context): User? = UserSpHelper.getCurrentUser(context)

    fun isLogin(context: Context): Boolean = getUser(context) != null

    /**
     * VIP as the server last described the signed-in user; it changes only when the server says so
     * (sign-in, or a paid order).
     */
    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    /**
     * The stored session token, or null when nobody is signed in.
     */
    fun getToken(context: Context): String? =
        UserSpHelper.getPrefs(context).getString("sp_auth_token_info", null)
            ?.let { MoshiHolder.moshi.adapter(AuthTokenInfo::class.java).fromJson(it)?.access_token }

    /**
     * Reads the signed-in user from the server again and stores it.
     */
    suspend fun refreshUser(context: Context): User {
        // If the request throws, nothing is stored and the previous user stays saved.
        val user = api().getUserInfo(getToken(context))
        UserSpHelper.saveUserSession(context, user, null)
        return user
    }

    /**
     * Buys [goodInfo]: the server makes the order, the pay provider of [channel] takes the payment
     * (the WeChat mini program of Huifu, or Huifu Alipay with its waiting dialog), and then the
     * server says whether the order is paid. [callback] gets (paid, code, message); when paid, the
     * user is read again, now a VIP.
     */
    fun pay(
        activity: FragmentActivity,
        channel: PayChannel,
        goodInfo: GoodInfo,
        extra: Any?,
        callback: (Boolean, Int?, String?) -> Unit,
    ) {
        activity.lifecycleScope.launch {
            // If the order cannot be created, callback gets false, no code, and a text built from
            // the exception's message; nothing else runs.
            val order = runCatching { api().createOrder(getToken(activity), OrderRequest(goodInfo.id, channel.name)) }
                .getOrElse { return@launch callback(false, null, "下单失败：${it.message}") }
            // Providers answer through this lambda, possibly after this coroutine has ended, so
            // settle is started in a new coroutine on the same lifecycleScope.
            val onProviderAnswer = { success: Boolean, msg: String, code: String ->
                activity.lifecycleScope.launch { settle(activity, order, success, msg, code, callback) }
                Unit
            }
            when (channel) {
                PayChannel.HUIFU_WEPAY -> {
                    if (WxPayManager.appId == null) WxPayManager.initAppId()
                    WxPayManager.launchSdk(
                        activity, order.goodName, order.amount.toFloat(), order.outTradeNo,
                        order.miniAppOriginId.orEmpty(), order.miniAppPath.orEmpty(), order.business.orEmpty(),
                        onProviderAnswer,
                    )
                }
                PayChannel.HUIFU_ALIPAY -> {
                    PayCallbackHolder.callback = onProviderAnswer
                    // The callback is stored before the dialog is shown, and the shown dialog is
                    // also kept in PayCallbackHolder.
                    PayCallbackHolder.dialog = bindDialog(AlipayDialogConfigurer).show(activity)
                }
            }
        }
    }

    /**
     * Whatever the provider answered, the order counts as paid only when the server says so.
     */
    private suspend fun settle(
        context: Context, order: OrderInfo, success: Boolean, msg: String, code: String,
        callback: (Boolean, Int?, String?) -> Unit,
    ) {
        // Any failure of the status check counts as unpaid. Only the status PAID counts as paid.
        val paid = runCatching { api().getOrderStatus(getToken(context), order.outTradeNo).status == "PAID" }
            .getOrDefault(false)
        if (paid) {
            // A failed refresh is ignored. The purchase is still reported as paid, and the stored
            // user stays as it was.
            runCatching { refreshUser(context) }
            // The provider's code becomes an Int when it is a number and null otherwise: "0" gives
            // 0, "ok" gives null.
            callback(true, code.toIntOrNull(), "支付成功")
        } else {
            // a cancel keeps the provider's words; a claimed payment the server does not know of is unpaid
            callback(false, code.toIntOrNull(), if (!success && msg != "用户确定支付") msg else "订单未支付")
        }
    }

    /**
     * Looked up from Koin on every call, so Koin must already be started, as AhzyApplication does
     * in onCreate.
     */
    private fun api(): AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
}
