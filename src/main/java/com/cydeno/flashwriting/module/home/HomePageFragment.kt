/*
 * Drives the home chat screen. User text passes readiness, busy and empty checks in sendMessage,
 * then appendMessage adds it to the view model's message list and asks the view model for a reply.
 * The reply comes back through appendMessage without starting another request. The adapter chooses
 * each row's layout from the role of the message at that position in the same view-model list. On
 * setup, a dialog may appear depending on the channel and stored flags, and navigateByType sends
 * feature entries to the email, translation or article screens.
 */
package com.cydeno.flashwriting.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.HomeIdCardClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.HomeItemClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.HomeScrollToBottomRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.sp.SpManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getBooleanPref
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.util.AhzyAppUtil
import com.welsalia.idcardcheck.IdCardCheckDialogConfig
import com.welsalia.idcardcheck.data.bean.Data
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.AiIBean
import com.cydeno.flashwriting.databinding.FragmentHomePageBinding
import com.cydeno.flashwriting.module.ai.ArticleActivity
import com.cydeno.flashwriting.module.ai.EmailActivity
import com.cydeno.flashwriting.module.base.MYBaseFragment
import com.cydeno.flashwriting.module.translate.TranslateFragment
import com.cydeno.flashwriting.util.requireLogin
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {
    override val viewModel: HomePageViewModel by viewModel()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.recyclerView.adapter = adapter

        // Each change to the messages LiveData resubmits a copy of the list, so the adapter never
        // holds the mutable list itself.
        viewModel.messages.observe(this) { messages ->
            adapter.submitList(messages.toList())
        }

        // Both dialogs apply only when the channel matches. The identity check is shown when
        // certification is enabled; otherwise the tip dialog is shown unless the stored "regex"
        // flag is true.
        if (AhzyVipHelper.getChannel(requireContext()) == "huawei") {
            if (AhzyAppUtil.isCertificationEnabled()) {
                checkIdPlugin(requireActivity(), CoroutineScope(Dispatchers.Default)) { _, _ -> }
            } else if (!SpManager.editorHelper.preferences.getBoolean("regex", false)) {
                val dialog: BaseDialog = bindDialog(ConfigureTipDialogAction(this))
                dialog.show(requireActivity())
            }
        }

        binding.tvJb.setOnClickListener(HomeIdCardClickListener(this))
    }

    fun sendMessage(input: String?) {
        // Checks run in order: bot readiness, a generation already in progress, then null or empty
        // input. Each failure shows a toast and sends nothing.
        if (!AccessGate.botReady) {
            ToastUtils.show(this, "机器人初始化失败")
            return
        }

        if(viewModel.isGenerating){
            ToastUtils.show(this, "正在生成中")
            return
        }

        if (input.isNullOrEmpty()) {
            ToastUtils.show(this, "请输入内容哦～")
            return
        }

        // Two blocks are passed here: the first adds the user message with sendRequestFlag true,
        // and the second runs requireLogin with the send and failure actions.
        AccessGate.runIfAllowed("ai_first_open", {
            appendMessage(AiIBean(role = "user", content = input), true)
        }) {
            requireLogin(requireActivity(), SendUserMessageAction(this@HomePageFragment, input), ShowVipFailureMessage(this@HomePageFragment))
        }
    }

    fun appendMessage(message:AiIBean,sendRequestFlag:Boolean) {
        // The view-model list must already exist; if it is null, a toast is shown and nothing is
        // added.
        val messages = viewModel.messages.value ?: run {
            ToastUtils.show(this, "错误")
            return
        }

        messages += message
        adapter.submitList(messages.toList())
        // After the append the size is at least 1, so the index is valid; with 3 earlier messages
        // it scrolls to index 3.
        binding.recyclerView.smoothScrollToPosition(messages.size - 1)
        viewModel.pendingInput.value = null

        // Replies arrive through appendMessage with false, so a response never triggers a further
        // request.
        if(sendRequestFlag){
            viewModel.sendRequest(
                {scrollToBottom()},
                {appendMessage(it,false)},
            )
        }

    }

    fun scrollToBottom() {
        // Posting defers the scroll until the view's queued work runs, after the current update.
        binding.recyclerView.post(HomeScrollToBottomRunnable(this@HomePageFragment))
    }

    private fun checkIdPlugin(
        fragmentActivity: FragmentActivity,
        coroutineScope: CoroutineScope,
        callback: suspend (CoroutineScope, Data) -> Unit
    ) {
        // 已记录认证成功则不再弹出认证窗口
        if (!fragmentActivity.getBooleanPref("SUCCESSFUL_CERTIFICATION", false)) {
            bindDialog(IdCardCheckDialogConfig(fragmentActivity, callback, coroutineScope))
                .show(fragmentActivity)
        }
    }

    /**
     * Type 4 opens the email screen and 6 the translate fragment; any other value, such as 2, is
     * passed unchanged to ArticleActivity.
     */
    fun navigateByType(type: Int) {
        when (type) {
            4 -> {
                ActivityLauncher(this).startActivity(EmailActivity::class.java, null)
            }
            6 -> {
                ActivityLauncher(this).startFragment(TranslateFragment::class.java, null)
            }
            else -> {
                ArticleActivity.Starter.start(type,this)
            }
        }
    }

    val adapter: CommonAdapter<AiIBean> by lazy {
        object : CommonAdapter<AiIBean>(
            BR.message,
            BR.onClickItem,
            ListHelper.getSimpleItemCallback(),
            HomeItemClickListener(this@HomePageFragment),
        ) {
            override fun getItemViewType(position: Int): Int {
                // The role is read from the view-model list at the same position: "assistant"
                // gives 1 and "user" gives 2. Any other or missing role gives 0, which selects the
                // loading layout.
                val role = this@HomePageFragment.viewModel.messages.value?.get(position)?.role
                return when (role) {
                    "assistant" -> 1
                    "user" -> 2
                    else -> 0
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return when (viewType) {
                    0 -> R.layout.item_ai_loading
                    1 -> R.layout.item_ai
                    2 -> R.layout.item_user
                    else -> R.layout.item_ai
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
