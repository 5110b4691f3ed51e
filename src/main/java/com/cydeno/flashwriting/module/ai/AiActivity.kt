/*
 * Shows a chat screen where typed text is added as a user message and replies are added to the
 * same list. Messages live in the view model's messages LiveData. initView binds that LiveData to
 * a RecyclerView adapter and resubmits a copy of the list on every change. The action handed to
 * AdShowHelper.showAdOrAction checks the input, then calls addMessage, which appends the message,
 * scrolls and asks the view model for a reply. Starter opens the screen with the prompt and title
 * as intent extras.
 */
package com.cydeno.flashwriting.module.ai

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.click.AiItemClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.commonsdk.biz.proguard.task2.AiScrollToBottomRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.AiIBean
import com.cydeno.flashwriting.databinding.ActivityAiBinding
import com.cydeno.flashwriting.module.ai.viewModel.AiVm
import com.cydeno.flashwriting.module.base.MYBaseActivity
import com.cydeno.flashwriting.util.AdShowHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AiActivity : MYBaseActivity<ActivityAiBinding, AiVm>() {
    override fun initView(savedInstanceState: Bundle?) {
        dataBind.page = this
        dataBind.vm = viewModel
        dataBind.lifecycleOwner = this

        viewModel.messages.value!!
        dataBind.recyclerView.adapter = adapter

        // Every change to messages resubmits a copy, so edits made to the list instance itself
        // still reach the adapter as a separate list.
        viewModel.messages.observe(this) { newList ->
            adapter.submitList(newList.toList())          // 提交并高效刷新
        }

        AdShowHelper.showAdOrAction(this, "ai_inter_ad") {
            val content = viewModel.contentStr
            // Checks run in order and stop at the first failure: the bot is not ready, a reply is
            // still generating, then the input is null or empty. Only after all three pass is the
            // text added as a user message.
            if (!AccessGate.botReady) {
                ToastUtils.show(this, "机器人初始化失败")
                return@showAdOrAction
            } else if (viewModel.isGenerating) {
                ToastUtils.show(this, "正在生成中")
                return@showAdOrAction
            } else if (content.isNullOrEmpty()) {
                ToastUtils.show(this, "请输入内容哦～")
                return@showAdOrAction
            }
            addMessage(AiIBean(role = "user", content = content), true)
        }
    }

    /**
     * Appends newMsg to the live list in place, shows it and scrolls to its index. For example,
     * with three messages already shown, the new one lands at index 3, which is size 4 minus 1.
     */
    private fun addMessage(newMsg: AiIBean, needReply: Boolean) {
        // If messages holds no list, nothing is added and an error toast shows instead.
        viewModel.messages.value?.let { newList ->
            newList.add(newMsg)

            adapter.submitList(newList.toList())  // 用新列表触发刷新
            // 2. 用新列表的 size 滚动
            dataBind.recyclerView.smoothScrollToPosition(newList.size - 1)

            // Only user messages request a reply. The reply comes back through the trailing lambda
            // and is added with needReply false, so a reply never triggers another request. On
            // success, a scroll-to-bottom runnable is posted to the RecyclerView's message queue.
            if (needReply) {
                viewModel.sendContent(
                    successAction = {
                        dataBind.recyclerView.post(
                            AiScrollToBottomRunnable(this, 3)
                        )
                    }
                ) { replyMsg ->
                    addMessage(replyMsg, needReply = false)
                }
            }
        } ?: run {
            ToastUtils.show(this, "错误")
        }
    }

    // ViewModel 以 intent 作为参数创建
    override val viewModel: AiVm by viewModel { parametersOf(intent) }
    val adapter by lazy {
        object : CommonAdapter<AiIBean>(
            BR.message,
            BR.onClickItem,
            differCallBack = ListHelper.getSimpleItemCallback(),
            clickListener = AiItemClickListener(this)
        ) {
            /**
             * Picks the row type from the role in the view model's list: user gives 2, while
             * assistant, any other role or a missing entry gives 1.
             */
            override fun getItemViewType(position: Int): Int {
                return when (viewModel.messages.value?.get(position)?.role) {
                    "assistant" -> 1
                    "user" -> 2 // 发送消息
                    else -> 1
                }
            }

            /**
             * Type 2 uses the sent-message layout; 1 and any other value use item_aiz.
             */
            override fun getItemLayoutId(viewType: Int): Int {
                return when (viewType) {
                    1 -> R.layout.item_aiz
                    2 -> R.layout.item_aiz_send
                    else -> R.layout.item_aiz
                }

            }
        }
    }

    /**
     * Scrolls the list so that the bottom of its last item shows.
     */
    fun setListToEnd() = AiScrollToBottomRunnable(this, 3).run()

    /**
     * Passes descAi and title as intent extras; the view model is created with this intent.
     */
    object Starter {
        fun start(
            activity: MYBaseActivity<*, *>,
            descAi: String,
            title: String
        ) {
            val launcher = ActivityLauncher(activity)
            launcher.putExtra("descAi", descAi)
            launcher.putExtra("title", title)
            launcher.startActivity(AiActivity::class.java, null)
        }
    }

}
