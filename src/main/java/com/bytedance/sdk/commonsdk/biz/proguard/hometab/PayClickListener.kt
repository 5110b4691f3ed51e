/*
 * Click handler for the pay button in the home VIP dialog. A user who is not logged in is sent to
 * WeChat login. Otherwise payment starts for the given good through the currently selected
 * channel.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

import android.app.Dialog
import android.view.View

import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.cydeno.flashwriting.module.home_tab.HomeTabActivity
import com.cydeno.flashwriting.module.home_tab.PayResultAction
import com.cydeno.flashwriting.databinding.DialogHomeVipBinding
import com.rainy.dialog.CommonBindDialog

import kotlin.jvm.internal.Ref

/**
 * payChannel is a shared mutable holder, so the channel used is whatever was last stored in it
 * before the click.
 */
class PayClickListener(
    val activity: HomeTabActivity,
    val payChannel: Ref.ObjectRef<PayChannel>,
    val goodInfo: GoodInfo,
    val bindDialog: CommonBindDialog<DialogHomeVipBinding>,
    val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!AhzyVipHelper.isLogin(activity)) {
            WeChatLoginActivity.start(activity)
            // Returns without paying; the user has to click again after logging in.
            return
        }
        // The payment result goes to PayResultAction together with the bound dialog and the
        // optional dialog.
        AhzyVipHelper.pay(activity, payChannel.element, goodInfo, null, PayResultAction(bindDialog, dialog))
    }

}
