/*
 * Binds the VIP offer dialog: fills in the goods info and wires the pay-channel group, the close
 * icon and the pay button to their listeners.
 */
package com.cydeno.flashwriting.module.home_tab

import android.app.Dialog
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.bytedance.sdk.commonsdk.biz.proguard.hometab.DismissDialogClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.hometab.PayChannelCheckListener
import com.bytedance.sdk.commonsdk.biz.proguard.hometab.PayClickListener
import com.cydeno.flashwriting.databinding.DialogHomeVipBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class VipDialogBindAction(
    private val goodInfo: GoodInfo,
    private val activity: HomeTabActivity,
    private val bindDialog: CommonBindDialog<DialogHomeVipBinding>,
) : Function2<DialogHomeVipBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogHomeVipBinding, dialog: Dialog?) {
        binding.setGoodInfo(goodInfo)
        // 默认支付渠道，可由单选组切换
        val payChannel = Ref.ObjectRef<PayChannel>()
        payChannel.element = PayChannel.HUIFU_WEPAY
        binding.radioGroupPay.setOnCheckedChangeListener(PayChannelCheckListener(payChannel))
        binding.icClose.setOnClickListener(DismissDialogClickListener(dialog, activity))
        binding.btnPay.setOnClickListener(PayClickListener(activity, payChannel, goodInfo, bindDialog, dialog))
    }
}
