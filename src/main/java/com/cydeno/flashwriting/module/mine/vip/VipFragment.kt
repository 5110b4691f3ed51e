/*
 * Builds the VIP purchase page on the base VIP fragment by supplying its layout, view model,
 * recheck, agreement and goods-list views, styling the status bar, and starting a two-row
 * scrolling banner of purchase messages. Pay-channel radio changes go to VipPayChannelListener.
 * Back presses are taken over: handleBack picks a good with getDiscountGoodInfo and shows a dialog
 * with its price and a countdown driven by VipViewModel.startCountdown. Outside free mode the
 * window gets FLAG_SECURE.
 */
package com.cydeno.flashwriting.module.mine.vip

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AhzyAppUtil
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.RetentionCloseListener
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ClickDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.payment.VipGoodPayListener
import com.bytedance.sdk.commonsdk.biz.proguard.payment.VipPayChannelListener
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import com.bytedance.sdk.commonsdk.biz.proguard.widget.StatusBarHelper
import com.bytedance.sdk.commonsdk.biz.proguard.widget.TouchSwallowListener
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.DialogVipOpenBinding
import com.cydeno.flashwriting.databinding.FragmentVipBinding
import com.cydeno.flashwriting.widget.DanMuView
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    private val viewModel by viewModel<VipViewModel>()

    companion object {
        const val defaultFlag = 0
    }

    override fun createViewModel(): VipViewModel = viewModel

    override fun viewModelVariableId(): Int? = BR.viewModel

    override fun layoutId(): Int? = R.layout.fragment_vip

    override fun showTitleBar(): Boolean = false

    override fun recheckVipView(): TextView = mViewBinding.reCheckVip

    override fun agreementView(): TextView = mViewBinding.protocol

    /**
     * Assigned in initView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDanMuView: DanMuView

    /**
     * 默认取 selectedGood 中的商品，若有开启 reducedSwitch 的商品则取最后一个
     */
    fun getDiscountGoodInfo(): GoodInfo {
        // Throws NullPointerException if getViewModel().selectedGood.value or
        // getViewModel().goodList is null.
        var goodInfo: GoodInfo = getViewModel().selectedGood.value!!.goodInfo
        // With goods A (flag off), B (on) and C (on) the result is C. With no flagged good, the
        // selected one is kept, and a null flag counts as off.
        for (wrap in getViewModel().goodList!!) {
            if (wrap.goodInfo.reducedSwitch == true) {
                goodInfo = wrap.goodInfo
            }
        }
        return goodInfo
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarHelper.transparent(requireActivity())
        WindowStyleUtil.applyLightStatusBar(requireActivity())
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        // Blanks whatever title the base class set, and does nothing if it has no title view.
        titleView?.text = ""

        if (!AhzyAppUtil.isFreeMode()) {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        //弹幕视图
        mDanMuView = mViewBinding.dv
        // Both the adapter and the grid's span count read row, so the banner lays out in two
        // horizontal rows that stay in step.
        mDanMuView.row = 2
        val list: List<String> = listOf(
            "用户130****0001购买了年度会员",
            "快乐的小橙子购买了月度会员",
            "晴天的风筝购买了周会员",
            "用户130****0002购买了年度会员",
            "用户130****0003购买了月度会员",
            "早起的云朵购买了周会员",
            "蓝色的铃铛购买了年度会员",
            "晚风吹麦田购买了月度会员",
            "用户130****0004购买了周会员")
        // 设置弹幕内容，横向按行数排列
        if (list.isNotEmpty()) {
            val adapter = DanMuView.BarrageAdapter(mDanMuView.row, list, true)
            val recyclerView = mDanMuView.recyclerView
            // Without a RecyclerView no adapter is set, but the scroll runnable below is still
            // posted.
            if (recyclerView != null) {
                recyclerView.layoutManager = StaggeredGridLayoutManager(mDanMuView.row, StaggeredGridLayoutManager.HORIZONTAL)
                recyclerView.adapter = adapter
                recyclerView.setOnTouchListener(TouchSwallowListener())
            }
        }
        // 开始滚动弹幕
        mDanMuView.removeCallbacks(mDanMuView.scrollRunnable)
        // Any pending scrollRunnable is removed first, so calling initView() again keeps one scroll
        // loop rather than two.
        mDanMuView.postDelayed(mDanMuView.scrollRunnable, 14)
        mDanMuView.visibility = View.VISIBLE
        mViewBinding.radioGroupPay.setOnCheckedChangeListener(VipPayChannelListener(this))
    }

    override fun handleBack(): Boolean {
        // The good is chosen once per back press, and the dialog's price text and pay button both
        // use this same object.
        val goodInfo = getDiscountGoodInfo()
        bindDialog<DialogVipOpenBinding> {
            widthScale(0.85f)
            gravity(Gravity.CENTER)
            this.layoutId = R.layout.dialog_vip_open
            // Taps outside do not dismiss it, so the close icon is the way out.
            outsideCancelable(false)
            this.bindAction = { dialogBinding, dialog ->
                dialogBinding.goodInfo = goodInfo
                val realPrice = goodInfo.realPrice
                val reducedPrice = goodInfo.reducedPrice
                val price = if (reducedPrice == null) {
                    // A null reducedPrice shows the full realPrice. Otherwise the difference is
                    // taken in BigDecimal, so the text shows no binary rounding noise.
                    BigDecimal.valueOf(realPrice)
                } else {
                    BigDecimal.valueOf(realPrice).subtract(BigDecimal.valueOf(reducedPrice))
                }
                dialogBinding.tvMoney.text = "永久VIP仅${price}元"
                this@VipFragment.getViewModel().startCountdown {
                    // Each tick has already taken off 1000 ms. When a tick sees 0, the view model
                    // stops the chain and resets the value to 7,200,000, so the dialog shows
                    // 02:00:00 until the next startCountdown.
                    val time = this@VipFragment.getViewModel().remainingTime.value!!
                    // For 5,025,000 ms: hours are 1, shown as 01; minutes are 1,425,000 / 60,000 =
                    // 23; seconds are 45,000 / 1000 = 45. The dialog reads 01:23:45.
                    val hours = time / 3600000
                    val hourText = if (hours < 10) "0$hours" else hours.toString()
                    val minutes = time % 3600000 / 60000
                    val minuteText = if (minutes < 10) "0$minutes" else minutes.toString()
                    val seconds = time % 60000 / 1000
                    val timeList = arrayOf(hourText, minuteText,
                        if (seconds < 10) "0$seconds" else seconds.toString()).toList()
                    dialogBinding.hour.text = timeList[0]
                    dialogBinding.minute.text = timeList[1]
                    dialogBinding.second.text = timeList[2]
                }
                dialogBinding.icClose.setOnClickListener(RetentionCloseListener(1, dialog, this))
                dialogBinding.btnPay.setOnClickListener(VipGoodPayListener(this@VipFragment, goodInfo, 1))
                dialogBinding.llAgree.setOnClickListener(ClickDispatcher(this@VipFragment, 2))
            }
        }.show(this)
        // Returns true after every back press that gets here.
        return true
    }

    override fun goodsListView(): RecyclerView? {
        return mViewBinding.priceRecyclerView
    }

}
