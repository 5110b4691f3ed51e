package com.bytedance.sdk.commonsdk.biz.proguard.hometab

import android.widget.RadioGroup

import com.welsalia.common.data.bean.PayChannel

import kotlin.jvm.internal.Ref

/**
 * Writes into a shared Ref so the pay click reads the latest radio choice.
 */
class PayChannelCheckListener(val payChannel: Ref.ObjectRef<PayChannel>) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // 2131297528 is the Alipay option, any other choice pays by WeChat
        payChannel.element = if (checkedId == 2131297528) PayChannel.HUIFU_ALIPAY
        else PayChannel.HUIFU_WEPAY
    }

}
