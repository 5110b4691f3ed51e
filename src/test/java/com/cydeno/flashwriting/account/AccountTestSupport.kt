/*
 * Helpers for account tests that talk to LocalServer. useLocalServer must run before the activity
 * under test builds its requests, since it writes the server address into the app's config
 * preferences. idleUntil polls the main looper while server answers arrive on other threads.
 * signInOnServer uses the app's own AhzyApi from Koin to exchange a WeChat code and save the
 * session. signInAsPaidVip builds on it to create an order, mark it paid and refresh the user.
 */
package com.cydeno.flashwriting.account

import android.os.Looper
import com.bytedance.sdk.commonsdk.biz.proguard.auth.UserSpHelper
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.OrderRequest
import com.welsalia.common.net.WxCodeRequest
import com.welsalia.server.LocalServer
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the local server afresh on a free port and points the app's "api_domain" setting at it.
 */
fun useLocalServer(): String {
    // Stopping first means each call gets a new server with no sign-ins or orders left from
    // before.
    LocalServer.stop()
    val url = LocalServer.start(0)
    // commit writes synchronously, so the address is stored before the caller starts any activity.
    RuntimeEnvironment.getApplication().getSharedPreferences("ahzy_app_config", 0).edit()
        .putString("api_domain", url).commit()
    return url
}

/**
 * Runs the main looper until [done] holds (server answers arrive on other threads).
 */
fun idleUntil(done: () -> Boolean) {
    // 200 rounds of 20 ms give about 4 s of real time. If done never holds, this returns after one
    // last idle without failing, so the caller's assertions must catch it.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Signs in on the local server with the WeChat [code] through the app's API and stores the
 * session, as the login page does; returns the token.
 */
fun signInOnServer(code: String): String = runBlocking {
    val api = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java)
    val token = api.exchangeWxCode(WxCodeRequest(null, code)).token.access_token
    // The session is saved from the user info fetched with the new token, as the login page stores
    // it.
    UserSpHelper.saveUserSession(RuntimeEnvironment.getApplication(), api.getUserInfo(token), AuthTokenInfo(token))
    token!!
}

/**
 * Signs in and buys VIP: the app's API makes the order, the test marks it paid in the billing
 * stand-in, and the app reads its user again.
 */
fun signInAsPaidVip(code: String) {
    val token = signInOnServer(code)
    runBlocking {
        val api = KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java)
        // Orders the first goods item through the HUIFU_ALIPAY channel; an empty goods list makes
        // first throw.
        val order = api.createOrder(token, OrderRequest(api.getGoodsList().first().id, PayChannel.HUIFU_ALIPAY.name))
        // The order is marked paid before refreshUser, so the user read afterwards is VIP.
        LocalServer.markPaid(order.outTradeNo)
        AhzyVipHelper.refreshUser(RuntimeEnvironment.getApplication())
    }
}
