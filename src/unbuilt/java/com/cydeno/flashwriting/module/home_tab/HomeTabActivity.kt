package com.cydeno.flashwriting.module.home_tab

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.m
import com.welsalia.common.module.main.AhzyMainActivity
import com.bytedance.sdk.commonsdk.biz.proguard.hometab.i
import com.cydeno.flashwriting.databinding.FragmentTabHomeBinding
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.cydeno.flashwriting.module.mine.MineFragment
import com.cydeno.flashwriting.module.tools.ToolsPageFragment
import com.cydeno.flashwriting.util.ListDialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeTabActivity : AhzyMainActivity() {

    companion object {
        const val defaultTab = 0
    }

    val getViewModel by viewModel<HomeTabViewModel>()

    var tabController: i? = null

    override fun A() {
    }

    override fun B() {

    }

    override fun u(bundle: Bundle?) {

        // When a_2.d() holds, FLAG_SECURE blocks screenshots and display on non-secure screens.
        if (com.welsalia.common.util.a_2.d()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        com.bytedance.sdk.commonsdk.biz.proguard.ue.g.f(this)

        val binding = r() as FragmentTabHomeBinding
        binding.setLifecycleOwner(this)


        // The tab host is built only once per activity instance, because tabController is assigned
        // at the end of this block.
        if (tabController == null) {
            val tabHelper = i(binding.tabhost, supportFragmentManager, this)
            val tabHost = tabHelper.a
            tabHost.b(tabHost.context, tabHelper.b)

            // Three tabs, one per fragment class below. Index must stay within the titles and
            // icons arrays when they are present.
            for (index in 0 until 3) {
                val icons = tabHelper.i
                val titles = tabHelper.k
                // Later assignments win: title plus icon beats icon only, which beats title only.
                // With neither, the indicator view is null.
                var tabView: View? = if (titles != null) {
                    tabHelper.c(titles[index], null)
                } else {
                    null
                }
                if (icons != null) {
                    tabView = tabHelper.c(null, icons[index])
                }
                if (titles != null && icons != null) {
                    tabView = tabHelper.c(titles[index], icons[index])
                }

                // 添加 tab
                val tabItem = tabHost.newTabSpec(index.toString()).setIndicator(tabView)
                val clss = arrayOf(
                    HomePageFragment::class.java,
                    ToolsPageFragment::class.java,
                    MineFragment::class.java
                )[index]
                tabItem.setContent(StableFragmentTabHost.a_2(tabHost.d))
                val tag = tabItem.tag
                val tabInfo = StableFragmentTabHost.b(tag, clss)
                // When tabHost.i is set, a fragment already registered under this tag is kept in
                // tabInfo, and it is detached with its arguments cleared if it is attached.
                if (tabHost.i) {
                    val fragment = tabHost.e?.findFragmentByTag(tag)
                    tabInfo.d = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val ft = tabHost.e!!.beginTransaction()
                        tabInfo.d!!.setArguments(null)
                        ft.detach(tabInfo.d!!)
                        ft.commit()
                    }
                }
                // Both the info list and the widget are appended in the same order, so list
                // position matches tab index.
                tabHost.b!!.add(tabInfo)
                tabHost.addTab(tabItem)
            }

            tabHost.tabWidget.setShowDividers(0)

            // setOnTabChangedListener
            tabHost.setOnTabChangedListener(tabHelper.f)
            //设置默认 tab
            val currentTab = tabHelper.d
            tabHost.currentTab = currentTab

            val tabIconArray = tabHelper.i
            val tabIconsAlt = tabHelper.j
            // Alternate icons take precedence for the initial highlight. Plain icons are used only
            // when there are no alternates. With neither, no highlight call is made.
            if (tabIconsAlt == null || tabIconsAlt.isEmpty()) {
                if (tabIconArray != null && tabIconArray.isNotEmpty()) {
                    tabHelper.a(currentTab, true)
                }
            } else {
                tabHelper.b(currentTab, true)
            }

            //初始化tab 完毕
            tabHost.j = true

            val onTabChangeListener = com.bytedance.sdk.commonsdk.biz.proguard.mc.a_2(this@HomeTabActivity)

            tabHelper.g = onTabChangeListener
            tabController = tabHelper
        }


        // Runs on every call, even when the tabs already exist. The !! throws if getInstance
        // returns null.
        ListDialogHelper.Instance.getInstance()!!.init(this@HomeTabActivity)

        com.bytedance.sdk.commonsdk.biz.proguard.ff.b.a(com.bytedance.sdk.commonsdk.biz.proguard.pc.d.f).o(this)

        // The VIP offer dialog is requested only when a_2.d() holds and m.S(this) is false. It
        // appears after the goods info arrives.
        if (com.welsalia.common.util.a_2.d() && !m.S(this)) {

            getViewModel.loadGoodInfo(getGood = { goodsInfo: GoodInfo ->
                com.bytedance.sdk.commonsdk.biz.proguard.ff.b.a(
                    VipDialogConfigAction(goodsInfo, this@HomeTabActivity)
                ).o(this@HomeTabActivity)
            })
        }
    }

    /**
     * Returns the Koin-provided instance, so the base class and this activity share one view
     * model.
     */
    override fun w(): BaseViewModel {
        return getViewModel
    }

}
