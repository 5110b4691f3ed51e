/*
 * Handles taps on the regenerate and copy buttons inside AI chat list items, reading state from
 * the activity's view model. Both actions are refused with a toast while a reply is still being
 * generated. Regenerate also needs the bot gate to be ready; it then asks the view model to
 * regenerate, with helpers that append beans and scroll to the end.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.click

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.commonsdk.biz.proguard.helper.ClipboardUtil
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.AiIBean
import com.cydeno.flashwriting.module.ai.AiActivity
import com.cydeno.flashwriting.module.ai.AiBeanAppender
import com.cydeno.flashwriting.module.ai.AiScrollToEnd

class AiItemClickListener(val activity: AiActivity) : ItemChildClickListener<AiIBean> {
    override fun onItemChildClick(itemView: View, view: View, item: AiIBean, position: Int) {
        if (view.id == R.id.tv_regenerate) {
            // The AI robot must be initialised before a reply can be regenerated
            if (!AccessGate.botReady) {
                ToastUtils.show(activity, "机器人初始化失败")
                return
            }

            if (activity.viewModel.isGenerating) {
                ToastUtils.show(activity, "请等待生成完成")
            } else {
                val aiBeanAppender = AiBeanAppender(activity)
                activity.viewModel.regenerate(AiScrollToEnd(activity), aiBeanAppender)
            }
        }

        if (view.id == R.id.tv_copy) {
            if (activity.viewModel.isGenerating) {
                ToastUtils.show(activity, "请等待生成完成") // request_of_waiting_for_generation_to_be_complete
            } else {
                // If the list LiveData holds null, nothing is copied and no toast shows; an empty
                // list or missing content copies an empty string, taken from the last bean rather
                // than from position.
                activity.viewModel.aiBeanList.value?.also {
                    ClipboardUtil.copyText(it.lastOrNull()?.recoverContent?.get().orEmpty())
                    ToastUtils.show(activity, "拷贝完成") // The_copy_is_complete
                }
            }
        }
    }
}
