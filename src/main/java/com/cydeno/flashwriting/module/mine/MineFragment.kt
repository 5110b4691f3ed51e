/*
 * Sets up the profile page by binding this fragment and its MineViewModel to the data-binding
 * layout, making the status bar transparent with light styling, and filling the view model's
 * LiveData that the layout reads. The VIP flag is set once in initView, while the login flag is
 * read again on every onResume, so it follows login changes made while the page was away. Outside
 * free mode the activity window gets FLAG_SECURE.
 */
package com.cydeno.flashwriting.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AhzyAppUtil
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import com.bytedance.sdk.commonsdk.biz.proguard.widget.StatusBarHelper
import com.cydeno.flashwriting.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    private val viewModel by viewModel<MineViewModel>()

    /**
     * Null until initView reads the vip_service config value into it.
     */
    var vipService: String? = null

    override fun createViewModel(): BaseViewModel = viewModel

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (getBinding() as FragmentMineBinding).lifecycleOwner = this
        (getBinding() as FragmentMineBinding).page = this
        (getBinding() as FragmentMineBinding).viewModel = viewModel
        StatusBarHelper.transparent(requireActivity())
        WindowStyleUtil.applyLightStatusBar(requireActivity())

        vipService = AhzyAppUtil.getConfig("vip_service")
        // vipStatus is false in free mode; isVip is only consulted in paid mode.
        viewModel.vipStatus.value = if (!AhzyAppUtil.isFreeMode()) AhzyVipHelper.isVip(requireContext()) else false

        if (!AhzyAppUtil.isFreeMode()) {
            // The flag is set on the activity's window, not on this fragment's views, so it covers
            // everything that activity shows, and nothing here clears it.
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loggedIn.value = AhzyVipHelper.isLogin(requireContext())
    }

    override fun versionView(): TextView {
        // A new TextView built here, not a view from this page's binding.
        return TextView(requireContext())
    }

}
