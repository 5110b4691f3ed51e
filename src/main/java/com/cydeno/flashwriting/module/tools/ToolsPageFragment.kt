/*
 * Tools tab page that sends a tool choice, given as a numeric id, to the matching screen. It also
 * shows an interstitial ad at most once per resume when a Placeholder event arrives over EventBus.
 * Registering in initView and unregistering in onDestroyView ties event delivery to the view's
 * lifetime. onResume arms pendingAd, and the first event after that disarms it and calls
 * AdShowHelper.
 */
package com.cydeno.flashwriting.module.tools

import android.os.Bundle
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.gc.Placeholder
import com.cydeno.flashwriting.databinding.FragmentToolsPageBinding
import com.cydeno.flashwriting.module.ai.ArticleActivity
import com.cydeno.flashwriting.module.ai.EmailActivity
import com.cydeno.flashwriting.module.base.MYBaseFragment
import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.cydeno.flashwriting.module.translate.TranslateFragment
import com.cydeno.flashwriting.util.AdShowHelper
import com.welsalia.base.util.ActivityLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ToolsPageFragment : MYBaseFragment<FragmentToolsPageBinding, MYBaseViewModel>() {

    // 按当前 Fragment 的 ViewModelStore 延迟获取 ViewModel
    override val viewModel: MYBaseViewModel by viewModel()

    // onResume 之后首次收到事件时展示一次广告
    var pendingAd = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Paired with the unregister in onDestroyView. EventBus rejects a second register of the
        // same subscriber, so each view creation must be matched by one teardown.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregistered before super so no event reaches onMessageEvent while the view is being
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN mode delivers on the main thread, where requireActivity and showing an ad can run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Placeholder) {
        if (pendingAd) {
            // Cleared before the ad is shown. If two events arrive after one resume, only the
            // first shows "home_inter_second_ad".
            pendingAd = false
            AdShowHelper.showAd(requireActivity(), "home_inter_second_ad") {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-arms the flag, including a return from a screen opened by
        // navigateToTool.
        pendingAd = true
    }

    fun navigateToTool(id: Int) {
        // Id 6 opens TranslateFragment and 4 opens EmailActivity. Any other id, for example 2,
        // goes to ArticleActivity.Starter.start(2, this).
        when (id) {
            6 -> {
                ActivityLauncher(this).startFragment(TranslateFragment::class.java, null)
            }

            4 -> {
                ActivityLauncher(this).startActivity(EmailActivity::class.java, null)
            }

            else -> {
                ArticleActivity.Starter.start(id, this)
            }
        }
    }


}
