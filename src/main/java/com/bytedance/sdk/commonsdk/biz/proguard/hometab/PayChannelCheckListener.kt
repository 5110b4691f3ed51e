package com.bytedance.sdk.commonsdk.biz.proguard.hometab

import android.widget.RadioGroup

import com.welsalia.common.data.bean.PayChannel
import com.cydeno.flashwriting.R

import kotlin.jvm.internal.Ref

/**
 * Writes into a shared Ref so the pay click reads the latest radio choice.
 */
class PayChannelCheckListener(val payChannel: Ref.ObjectRef<PayChannel>) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // rb_alipay is the Alipay option, any other choice pays by WeChat
        payChannel.element = if (checkedId == R.id.rb_alipay) PayChannel.HUIFU_ALIPAY
        else PayChannel.HUIFU_WEPAY
    }

}
