/*
 * Main screen that hosts three tabs and requests a tip dialog and, in some cases, a VIP offer.
 * initView applies screen security outside free mode and makes the status bar transparent. It then
 * builds the tab host once, giving each tab an indicator, a tag and a fragment class, and detaches
 * any fragment already attached under that tag. After the default tab is selected and highlighted,
 * the host is marked initialized and the adapter is kept in tabController.
 */
package com.cydeno.flashwriting.module.home_tab

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.util.AhzyAppUtil
import com.welsalia.common.module.main.AhzyMainActivity
import com.bytedance.sdk.commonsdk.biz.proguard.helper.TipDialogConfigurer
import com.bytedance.sdk.commonsdk.biz.proguard.hometab.HomeTabAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.hometab.HomeTabChangeListener
import com.bytedance.sdk.commonsdk.biz.proguard.widget.StatusBarHelper
import com.rainy.dialog.bindDialog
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

    /**
     * Resolved lazily through Koin on first access; createViewModel hands this same instance to
     * the base class.
     */
    val viewModel by viewModel<HomeTabViewModel>()

    /**
     * Stays null until the tab host is built; the null check in initView keeps the build from
     * running twice on one activity instance.
     */
    var tabController: HomeTabAdapter? = null

    override fun A() {
    }

    override fun B() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Outside free mode, FLAG_SECURE blocks screenshots and display on non-secure screens.
        if (!AhzyAppUtil.isFreeMode()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        StatusBarHelper.transparent(this)

        val binding = getBinding() as FragmentTabHomeBinding
        binding.setLifecycleOwner(this)


        if (tabController == null) {
            val tabHelper = HomeTabAdapter(binding.tabhost, supportFragmentManager, this)
            val tabHost = tabHelper.host
            tabHost.setup(tabHost.context, tabHelper.manager)

            // Reads titles[index] and icons[index] for index 0 to 2, so each array that is present
            // needs at least three entries.
            for (index in 0 until 3) {
                val icons = tabHelper.tabIcons
                val titles = tabHelper.tabTitles
                var tabView: View? = if (titles != null) {
                    tabHelper.createTabView(titles[index], null)
                } else {
                    null
                }
                // Later checks overwrite earlier ones: titles only gives a text view, icons only
                // gives an icon view, both give text and icon, and neither leaves tabView null.
                if (icons != null) {
                    tabView = tabHelper.createTabView(null, icons[index])
                }
                if (titles != null && icons != null) {
                    tabView = tabHelper.createTabView(titles[index], icons[index])
                }

                // 添加 tab
                val tabItem = tabHost.newTabSpec(index.toString()).setIndicator(tabView)
                // Tag "0" maps to HomePageFragment, "1" to ToolsPageFragment and "2" to
                // MineFragment.
                val fragmentClass = arrayOf(
                    HomePageFragment::class.java,
                    ToolsPageFragment::class.java,
                    MineFragment::class.java
                )[index]
                tabItem.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.hostContext!!))
                val tag = tabItem.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
                // When tabHost.attached, a fragment already registered under this tag is kept in
                // tabInfo, and it is detached with its arguments cleared if it is attached.
                if (tabHost.attached) {
                    val fragment = tabHost.fragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val ft = tabHost.fragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.setArguments(null)
                        ft.detach(tabInfo.fragment!!)
                        ft.commit()
                    }
                }
                // Both lists grow by one entry per pass, in the same order.
                tabHost.tabs.add(tabInfo)
                tabHost.addTab(tabItem)
            }

            // 0 shows no dividers between the tab indicators.
            tabHost.tabWidget.setShowDividers(0)

            // setOnTabChangedListener
            tabHost.setOnTabChangedListener(tabHelper.tabChangeListener)
            //设置默认 tab
            val currentTab = tabHelper.defaultTab
            tabHost.currentTab = currentTab

            val tabIconArray = tabHelper.tabIcons
            val tabIconsAlt = tabHelper.tabIconsAlt
            // Alternate icons take priority: with a non-empty tabIconsAlt, highlightAlt runs;
            // otherwise highlight runs only when tabIcons is non-empty, and with neither, nothing
            // is highlighted.
            if (tabIconsAlt == null || tabIconsAlt.isEmpty()) {
                if (tabIconArray != null && tabIconArray.isNotEmpty()) {
                    tabHelper.highlight(currentTab, true)
                }
            } else {
                tabHelper.highlightAlt(currentTab, true)
            }

            //初始化tab 完毕
            tabHost.initialized = true

            // This listener goes on the adapter, separate from tabChangeListener, which is
            // registered on the host above.
            val onTabChangeListener = HomeTabChangeListener(this@HomeTabActivity)

            tabHelper.onTabChangeListener = onTabChangeListener
            tabController = tabHelper
        }


        ListDialogHelper.Instance.getInstance()!!.init(this@HomeTabActivity)

        bindDialog(TipDialogConfigurer).show(this)

        // The VIP offer dialog is requested only outside free mode and for a non-VIP user. It
        // appears after the goods info arrives.
        if (!AhzyAppUtil.isFreeMode() && !AhzyVipHelper.isVip(this)) {

            // Each goods info delivered builds and shows its own VIP dialog, bound to that info
            // and this activity.
            viewModel.loadGoodInfo(getGood = { goodsInfo: GoodInfo ->
                bindDialog(
                    VipDialogConfigAction(goodsInfo, this@HomeTabActivity)
                ).show(this@HomeTabActivity)
            })
        }
    }

    /**
     * Returns the Koin-provided instance, so the base class and this activity share one view
     * model.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

}
