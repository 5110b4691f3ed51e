/*
 * Turns the checked radio button in VipFragment's pay-channel group into a payment channel and
 * stores it in the fragment's view-model LiveData.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.payment

import android.widget.RadioGroup

import com.welsalia.common.data.bean.PayChannel
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.module.mine.vip.VipFragment

class VipPayChannelListener(private val fragment: VipFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        with(fragment) {
            // Any id other than rb_alipay selects HUIFU_WEPAY.
            if (checkedId == R.id.rb_alipay) mViewModel.payChannelLiveData.value = PayChannel.HUIFU_ALIPAY
            else mViewModel.payChannelLiveData.value = PayChannel.HUIFU_WEPAY
        }
    }

}
