/*
 * Declares how a login result callback is registered and how a payment bean is started with a pay
 * callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pay

import com.welsalia.common.WxPayAction
import com.welsalia.common.data.bean.WxPayBean
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean

interface WxCallback {
    fun setLoginCallback(callback: (Boolean, (Pair<WxTokenBean, WxUserInfoBean>)?, Int?, Throwable?) -> Unit)
    fun startWxPay(payment: WxPayBean, callback: WxPayAction.Callback)
}
