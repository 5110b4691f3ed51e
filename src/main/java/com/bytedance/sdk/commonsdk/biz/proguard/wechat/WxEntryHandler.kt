/*
 * Receives WeChat SDK results through one shared singleton. The caller sets api, the callbacks and
 * authState first. Then handleAuthIntent hands the Activity's intent to api, which calls onReq or
 * onResp on this object. onResp routes login results to the token exchange or errorCallback, and
 * payment results to payCallback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.wechat

import android.app.Activity
import com.welsalia.wechatloginpay.bean.WxTokenBean
import com.welsalia.wechatloginpay.bean.WxUserInfoBean
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object WxEntryHandler : IWXAPIEventHandler {
    var api: IWXAPI? = null
    var loginCallback: ((Pair<WxTokenBean, WxUserInfoBean>, String) -> Unit)? = null
    var errorCallback: ((errorType: Int, error: Throwable) -> Unit)? = null
    var payCallback: ((Boolean, Int?, Throwable?) -> Unit)? = null
    var appSecret: String? = null
    /**
     * When this is null, the state check is skipped and any returned state is accepted.
     */
    var authState: String? = null

    /**
     * 处理微信回调并结束此 Activity
     */
    fun handleAuthIntent(act: Activity) {
        // If api is unset, no callback fires, but the Activity is still finished.
        api?.handleIntent(act.intent, this)
        act.finish()
    }

    override fun onReq(req: BaseReq) {
        LogHelper.info("req:$req")
    }

    override fun onResp(resp: BaseResp) {
        LogHelper.info("wechat resp errorCode:" + resp.errCode + " type:" + resp.type)
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                resp as SendAuth.Resp
                val expectedState = authState
                // On a mismatch the code is never exchanged, and the failure is reported as
                // ERR_AUTH_DENIED.
                if (expectedState != null && resp.state != expectedState) {
                    LogHelper.error("微信登录 state 不匹配")
                    errorCallback?.invoke(
                        BaseResp.ErrCode.ERR_AUTH_DENIED,
                        Throwable("code:${BaseResp.ErrCode.ERR_AUTH_DENIED}")
                    )
                    return
                }
                val code = resp.code
                LogHelper.info("微信登录成功")
                // The token exchange runs in a new main-thread coroutine, so onResp returns
                // without waiting for it.
                MainScope().launch { getAccessToken(code) }
            } else {
                LogHelper.error("微信登录失败:$resp")
                // 用户取消时返回 10003
                errorCallback?.invoke(
                    if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) 10003
                    else resp.errCode, Throwable("code:${resp.errCode}")
                )
            }
        } else if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // If no payCallback is set, the pay result is dropped. A cancel is reported as 10003,
            // and any other non-OK code passes through unchanged with a Throwable carrying it.
            payCallback?.let {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    it.invoke(true, null, null)
                } else {
                    // 用户取消时返回 10003
                    it.invoke(
                        false,
                        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) 10003
                        else resp.errCode,
                        Throwable("code:${resp.errCode}")
                    )
                }
            }
        }
    }

}
