/*
 * Selects the view-model entry whose goodInfo equals the bound one, then pays with a
 * VipPayCallback for the fragment. If nothing matches or the list is null, payment still runs with
 * the earlier selection.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.payment

import android.view.View
import com.cydeno.flashwriting.module.mine.vip.VipFragment
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.VipPayCallback

/**
 * Buys [goodInfo] from the VIP page: it becomes the chosen good and is paid with the chosen channel.
 * [mode] tells the callers apart.
 */
class VipGoodPayListener(
    private val fragment: VipFragment,
    private val goodInfo: GoodInfo,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.getViewModel()
        viewModel.goodList?.firstOrNull { it.goodInfo == goodInfo }?.let { viewModel.select(it) }
        viewModel.pay(VipPayCallback(fragment))
    }
}
