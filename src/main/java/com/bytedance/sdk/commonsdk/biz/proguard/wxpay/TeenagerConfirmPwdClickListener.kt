/*
 * Handles two kinds of click chosen by index. Index 0 cancels the pending mini program payment in
 * WxPayManager and reports failure with code 3. Other indices take the confirmed code from the
 * fragment, mark the password as set and start the usage timer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.wxpay

import android.app.Dialog
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerConfirmPwdFragment
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.TeenagerPwdStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// index 0: 支付弹窗取消按钮；其他：设置密码二次确认密码确定按钮点击事件
class TeenagerConfirmPwdClickListener(val target: View.OnCreateContextMenuListener, val index: Int) : View.OnClickListener {
    /**
     * Index 0 expects target to be a Dialog, and any other index an AhzyTeenagerConfirmPwdFragment. A
     * mismatch throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (index) {
            // 取消
            0 -> {
                (target as Dialog).dismiss()
                WxPayManager.payDialog = null
                WxPayManager.payParams?.wxCallback?.invoke(false, "用户取消支付", "3")
                // Clearing payParams makes a later onResp for this order do nothing, since onResp
                // needs a pending order.
                WxPayManager.payParams = null
            }

            else -> {
                val fragment = target as AhzyTeenagerConfirmPwdFragment
                val verifyCode = fragment.binding.verifyCode.text.toString()
                TeenagerPwdStore.pwdStatusLiveData.postValue(true)
                TeenagerPwdStore.pwd = verifyCode
                // The job runs in GlobalScope, so it is not tied to the fragment's lifecycle; its
                // reference is kept in TeenagerPwdStore.job.
                TeenagerPwdStore.job = GlobalScope.launch {
                    TeenagerPwdStore.countUsageTime()
                }
                // The opened page is started only while elapsedTime is 3600 or less; above that,
                // no navigation happens.
                if (TeenagerPwdStore.elapsedTime <= 3600L) {
                    ActivityLauncher(fragment)
                        .startFragment(AhzyTeenagerOpenedFragment::class.java, null)
                }
            }
        }
    }
}
