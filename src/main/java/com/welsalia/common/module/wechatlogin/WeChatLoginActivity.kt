/*
 * Creates and registers the WeChat API object, then puts it and two callbacks into the shared
 * WxEntryHandler; each new instance of this page overwrites them. The button sends a SendAuth
 * request after storing a fresh random state in WxEntryHandler. When the login callback delivers a
 * token, `signIn` asks AhzyApi for the user, stores the session and finishes with RESULT_OK. Any
 * failure shows a toast and leaves the page open, so the user can retry.
 */
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.auth.UserSpHelper
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.wechat.WxEntryHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welsalia.common.R
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.bean.WxTokenBean
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.util.UUID

/**
 * The login page: its button asks WeChat to sign the user in (SendAuth). WeChat answers through
 * the app's wxapi.WXEntryActivity to [WxEntryHandler], which trades the code for the user; the
 * page then ends with RESULT_OK.
 */
class WeChatLoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; only the button, which is set up afterwards, uses it.
     */
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ahzy_activity_wechat_login)
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true)
        api.registerApp(APP_ID)
        WxEntryHandler.api = api
        // Only the first half of the pair, the token, is used; the second callback argument is
        // ignored.
        WxEntryHandler.loginCallback = { pair, _ -> signIn(pair.first) }
        // Error type 10003 gets one message and every other type gets the other.
        WxEntryHandler.errorCallback = { errorType, _ ->
            ToastUtils.show(this, if (errorType == 10003) "已取消登录" else "登录失败")
        }
        findViewById<Button>(R.id.btnWechatLogin).setOnClickListener { sendAuth() }
    }

    private fun sendAuth() {
        // A new random state per request, stored before sending so it is already in place when the
        // reply arrives.
        val state = UUID.randomUUID().toString()
        WxEntryHandler.authState = state
        val req = SendAuth.Req()
        // `snsapi_userinfo` asks for access to the user's profile, not only their id.
        req.scope = "snsapi_userinfo"
        req.state = state
        api.sendReq(req)
    }

    /**
     * Reads the user the WeChat token belongs to and stores the session.
     */
    private fun signIn(token: WxTokenBean) {
        // lifecycleScope cancels the request if the activity is destroyed before it answers.
        lifecycleScope.launch {
            runCatching { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUserInfo(token.access_token) }
                .onSuccess { user ->
                    UserSpHelper.saveUserSession(this@WeChatLoginActivity, user, AuthTokenInfo(token.access_token))
                    ToastUtils.show(this@WeChatLoginActivity, "登录成功")
                    setResult(RESULT_OK)
                    finish()
                }
                .onFailure { ToastUtils.show(this@WeChatLoginActivity, "登录失败") }
        }
    }

    companion object {
        /**
         * The app's WeChat open-platform id (the same placeholder WxRegisterReceiver registers).
         */
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * Uses plain startActivity, so RESULT_OK reaches only callers that launch
         * `intent(context)` for a result themselves.
         */
        fun start(context: Context) {
            context.startActivity(intent(context))
        }

        /**
         * requireContext throws if the fragment is not attached.
         */
        fun start(fragment: Fragment) = start(fragment.requireContext())

        fun intent(context: Context) = Intent(context, WeChatLoginActivity::class.java)
    }
}
