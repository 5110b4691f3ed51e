/*
 * Acts as a `(success, code, msg)` function, so it can be passed straight to AhzyVipHelper.pay;
 * the code argument is never read.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils

/**
 * The VIP page's pay result: on success the page closes with RESULT_OK; otherwise the reason is
 * shown.
 */
class VipPayCallback(val fragment: Fragment) : (Boolean, Int?, String?) -> Unit {
    override fun invoke(success: Boolean, code: Int?, msg: String?) {
        if (success) {
            ToastUtils.show(fragment, "支付成功")
            // If the fragment is detached, its activity is null and only the toast appears.
            fragment.activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (msg != null) {
            ToastUtils.show(fragment, msg)
        }
    }
}
