/*
 * Starts a payment by launching a WeChat mini program and turns the mini program's reply into a
 * callback. launchSdk stores the order in payParams, shows a dialog and sends the launch request.
 * The intent carrying the reply must be passed to handleLaunchIntent, which routes it to onResp.
 * onResp reads payStatus, closes the dialog, reports the result, opens a failure page on failure
 * and clears payParams. appId must be set through initAppId before launchSdk.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.wxpay

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.network.MoshiHolder
import com.bytedance.sdk.commonsdk.biz.proguard.pay.SdkLauncher
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import java.util.Locale

// 通过微信小程序完成支付，并处理小程序返回的支付结果
object WxPayManager : SdkLauncher, IWXAPIEventHandler {

    @JvmField
    var wxApi: IWXAPI? = null

    @JvmField
    var appId: String? = null

    /**
     * launchSdk throws unless this has set a non-empty appId.
     */
    fun initAppId() {
        this.appId = "YOUR_WX_APP_ID"
    }

    override fun launchSdk(
        activity: Activity,
        goodName: String,
        amount: Float,
        outTradeNo: String,
        miniAppOriginId: String,
        miniAppPath: String,
        business: String,
        callback: (success: Boolean, msg: String, code: String) -> Unit
    ) {
        val appId = appId
        // Checks the local copy, so a null or empty id throws IllegalArgumentException before any
        // dialog is shown or request is made.
        if (appId.isNullOrEmpty()) {
            throw IllegalArgumentException("please config wxAppId")
        }

        // The dialog needs a FragmentActivity; for other activities no dialog is shown and
        // payDialog keeps its earlier value.
        if (activity is FragmentActivity) {
            payDialog = bindDialog(WePayDialogConfigurer)
            payDialog?.show(activity)
        }

        // A new API object is made per launch, and handleLaunchIntent uses this latest one.
        wxApi = WXAPIFactory.createWXAPI(activity, appId)

        // Replaces any earlier pending order; its callback is not invoked.
        payParams = PayParams(activity, outTradeNo, goodName, amount, callback)

        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppOriginId
        // Reads the token that UserSpHelper.saveUserSession stores in the same package-named
        // preferences file.
        val tokenJson = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            .getString("sp_auth_token_info", null)
        val tokenInfo = if (tokenJson != null) {
            MoshiHolder.moshi.adapter(AuthTokenInfo::class.java).fromJson(tokenJson)
        } else null
        // Values are percent-encoded, so & = and spaces stay inside them. An amount of 9.5 becomes
        // transAmt=9.50 in every locale. With no token stored, append writes the text null.
        val query = StringBuilder()
            .append(miniAppPath)
            .append("?business=")
            .append(Uri.encode(business))
            .append("&outTradeNo=")
            .append(Uri.encode(outTradeNo))
            .append("&goodsDesc=")
            .append(Uri.encode(goodName))
            .append("&transAmt=")
            .append(String.format(Locale.US, "%.2f", amount))
            .append("&token=").append(tokenInfo?.access_token)
            .toString()
        req.path = query
        // the token stays out of the log
        LogHelper.log("wechatPay, goodName: $goodName, amount: $amount, outTradeNo: $outTradeNo, miniAppOriginId: $miniAppOriginId, business: $business, miniAppPath: ${req.path.substringBefore("&token=")}")
        // When the API domain starts with 192.168, the preview build of the mini program is
        // launched instead of the default type.
        if (ApiConfig.API_DOMAIN.startsWith("192.168")) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 体验版
        }
        wxApi?.sendReq(req)
    }

    fun handleLaunchIntent(activity: Activity) {
        // Does nothing until launchSdk has created wxApi; otherwise replies are dispatched to
        // onReq or onResp.
        wxApi?.handleIntent(activity.intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(rsp: BaseResp?) {
        // 拉起小程序后的返回
        if (rsp?.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && payParams != null) {
            val response = rsp as WXLaunchMiniProgram.Resp
            val extraData = response.extMsg
            LogHelper.log("onResp, resp: " + response.errCode + ", " + extraData)

            // extMsg must be JSON holding a boolean payStatus; {"payStatus":true} gives success,
            // while null, malformed text or a missing key all give false.
            val success = kotlin.runCatching { JSONObject(extraData).getBoolean("payStatus") }
                .getOrDefault(false)

            payDialog?.dismissAllowingStateLoss()
            payDialog = null
            if (!success) {
                // Failure reports code 2 before the failure page is opened with the order's
                // amount, number and description.
                payParams?.wxCallback?.invoke(false, "用户取消", "2")

                // 打开支付失败页
                val launcher = ActivityLauncher(payParams!!.activity)
                launcher.putExtra("INTENT_AMOUNT", payParams!!.transAmt)
                launcher.putExtra("INTENT_ORDER_NO", payParams!!.outTradeNo)
                launcher.putExtra("INTENT_GOOD_NAME", payParams!!.goodsDesc)
                launcher.startActivity(HuifuPayFailActivity::class.java, null)

            } else {
                payParams?.wxCallback?.invoke(true, "支付成功", "8000")
            }

            // Clearing the order means a repeated reply is ignored by the check above.
            payParams = null
        }
    }

    @JvmField
    var payParams: PayParams? = null

    @JvmField
    var payDialog: CommonBindDialog<*>? = null

    data class PayParams(
        val activity: Activity,
        val outTradeNo: String,
        val goodsDesc: String,
        val transAmt: Float,
        val wxCallback: (success: Boolean, msg: String, code: String) -> Unit
    )

}
