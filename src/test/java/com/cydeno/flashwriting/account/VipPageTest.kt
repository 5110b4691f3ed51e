/*
 * Drives the VIP purchase page, hosted in a container activity, against the local server. It
 * covers listing goods, choosing a payment channel, paying through the waiting dialog, and the
 * retention offer shown on back. openVipPage keeps the activity controller in a field so the
 * countdown test can destroy the page later. The two dialog lookups search different places: the
 * payment dialog sits in the activity's fragment manager, and the retention offer sits in the
 * page's child fragment manager.
 */
package com.cydeno.flashwriting.account

import android.widget.TextView
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.DialogVipOpenBinding
import com.cydeno.flashwriting.module.mine.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class VipPageTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        useLocalServer()
    }

    @After
    fun tearDown() = LocalServer.stop()

    private lateinit var controller: ActivityController<FragmentContainActivity>

    private fun openVipPage(): VipFragment {
        val intent = ActivityLauncher(app).fragmentIntent(VipFragment::class.java, null)
        controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        val page = controller.get().getFragment() as VipFragment
        // Waits until the view model holds the goods, since every test reads them or pays for
        // them.
        idleUntil { page.getViewModel().goodList != null }
        return page
    }

    @Test
    fun vipPageListsTheServersGoodsAndTakesTheChannel() {
        val page = openVipPage()
        val list = page.mViewBinding.priceRecyclerView
        assertEquals(4, list.adapter!!.itemCount)
        // Measuring and laying out the list makes it create its rows; without this, getChildAt(0)
        // has no view.
        list.measure(0, 0); list.layout(0, 0, 1080, 400)
        assertEquals("周会员", list.getChildAt(0).findViewById<TextView>(R.id.tvGoodName).text)
        assertEquals("周会员", page.getViewModel().selectedGood.value!!.goodInfo.name)
        page.mViewBinding.radioGroupPay.check(R.id.rb_alipay)
        assertEquals(PayChannel.HUIFU_ALIPAY, page.getViewModel().payChannelLiveData.value)
    }

    @Test
    fun payEndsUnpaidWithItsMessageUnlessTheOrderWasPaid() {
        signInOnServer("code-7")
        val page = openVipPage()
        val locale = Locale.getDefault()
        // The German default writes decimals with a comma, so a locale-dependent amount would fail
        // the pattern below. The old default is put back once the order and its dialog exist.
        Locale.setDefault(Locale.GERMANY)
        page.requireView().findViewById<TextView>(R.id.btnPay).performClick()
        idleUntil { LocalServer.orders().isNotEmpty() && waitingDialogConfirm(page) != null }
        Locale.setDefault(locale)
        // The mini program's query carries the encoded name and a dot-decimal amount in any locale.
        val path = ShadowLog.getLogsForTag("flashwriting").last { "miniAppPath" in it.msg }.msg
        // The path must end with goodsDesc and then transAmt, and the amount needs digits, a dot
        // and exactly two decimals. The path itself is used as the failure message.
        assertTrue(path, Regex("goodsDesc=%E5%91%A8%E4%BC%9A%E5%91%98&transAmt=\\d+\\.\\d\\d$").containsMatchIn(path))
        // Confirming while the order is still unpaid gives the not-paid toast and leaves the user
        // without VIP.
        waitingDialogConfirm(page)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyVipHelper.isVip(app))

        page.requireView().findViewById<TextView>(R.id.btnPay).performClick()
        // A second tap creates a second order. Marking that order paid on the server before
        // confirming makes the check succeed.
        idleUntil { LocalServer.orders().size == 2 && waitingDialogConfirm(page) != null }
        LocalServer.markPaid(LocalServer.orders().last().outTradeNo)
        waitingDialogConfirm(page)!!.performClick()
        idleUntil { AhzyVipHelper.isVip(app) }
        assertTrue(AhzyVipHelper.isVip(app))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backShowsTheRetentionOfferCountingDownOneSecondPerSecondEachTime() {
        val page = openVipPage()
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { retentionDialog(page) != null }
        val binding = retentionDialog(page)!!
        assertEquals("永久VIP仅138.0元", binding.tvMoney.text.toString())
        // The offer counts down from two hours and has ticked once before it is first read, which
        // is why it shows one second short.
        assertEquals("01:59:59", shown(binding))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("01:59:57", shown(binding))
        assertFalse(page.requireActivity().isFinishing)

        page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().first().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { retentionDialog(page) != null }
        val again = retentionDialog(page)!!
        // Reopening continues from where the first dialog stopped instead of starting again.
        assertEquals("01:59:57", shown(again))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("01:59:54", shown(again))

        // Once the page is gone its countdown stops.
        val model = page.getViewModel()
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Two hours in milliseconds, less six seconds, is the 01:59:54 last shown. So the three
        // seconds idled after destroy took nothing off.
        assertEquals(7200000L - 6000, model.remainingTime.value)
    }

    private fun shown(binding: DialogVipOpenBinding) = "${binding.hour.text}:${binding.minute.text}:${binding.second.text}"

    /**
     * Returns null until the payment flow has shown its dialog. The confirm button's id comes from
     * the payment module's resources, not the app's.
     */
    private fun waitingDialogConfirm(page: VipFragment): TextView? =
        page.requireActivity().supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>()
            .firstOrNull()?.view?.findViewById(com.welsalia.huifuwepay.R.id.btnConfirm)

    /**
     * getBinding returns the data binding attached to the dialog's root view, or null when there
     * is none, so callers can poll until the offer appears.
     */
    private fun retentionDialog(page: VipFragment): DialogVipOpenBinding? =
        page.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().firstOrNull()
            ?.view?.let { androidx.databinding.DataBindingUtil.getBinding(it) }
}
