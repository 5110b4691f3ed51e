package com.cydeno.flashwriting.module.tools

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.gc.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.zi.k
import com.cydeno.flashwriting.databinding.FragmentToolsPageBinding
import com.cydeno.flashwriting.module.ai.ArticleActivity
import com.cydeno.flashwriting.module.ai.EmailActivity
import com.cydeno.flashwriting.module.base.MYBaseFragment
import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.cydeno.flashwriting.module.translate.TranslateFragment
import com.cydeno.flashwriting.util.AdShowHelper
import org.greenrobot.eventbus.ThreadMode

class ToolsPageFragment : MYBaseFragment() {

    // 按当前 Fragment 的 ViewModelStore 延迟获取 ViewModel
    private val viewModel: MYBaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.fj.b.a(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.dj.a_2(viewModelStore) },
            MYBaseViewModel::class,
            null
        ) as MYBaseViewModel
    }

    override fun p(): BaseViewModel = viewModel

    // onResume 之后首次收到事件时展示一次广告
    var pendingAd = false

    override fun l(view: View, savedInstanceState: Bundle?) {
        super.l(view, savedInstanceState)
        b<FragmentToolsPageBinding>().page = this
        b<FragmentToolsPageBinding>().viewModel = viewModel
        b<FragmentToolsPageBinding>().lifecycleOwner = this
    }

    /**
     * Delivered on the main thread. Clearing the flag before showing limits this to one ad per
     * resume, and later events are ignored until onResume sets it again.
     */
    @k(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: a_2) {
        if (pendingAd) {
            pendingAd = false
            AdShowHelper.showAd(requireActivity(), "home_inter_second_ad") {
            }
        }
    }

    /**
     * Re-armed on every resume, so each time the page resumes one more ad may show.
     */
    override fun onResume() {
        super.onResume()
        pendingAd = true
    }

    /**
     * Ids 6 and 4 have their own screens; every other id, unknown ones included, opens
     * ArticleActivity with that id.
     */
    fun navigateToTool(id: Int) {
        when (id) {
            6 -> {
                com.welsalia.base.util.a_2(this).a(TranslateFragment::class.java, null)
            }

            4 -> {
                com.welsalia.base.util.a_2(this).startActivity(EmailActivity::class.java, null)
            }

            else -> {
                ArticleActivity.Starter.start(id, this)
            }
        }
    }


}
