/*
 * Dispatches clicks on child views of an AI result item by view id. The three style buttons send
 * their own label as a new message. The regenerate button checks that the bot is ready and that no
 * generation is running. It then hands RetryGenerateLambda and CheckVipStatusAction to AccessGate
 * under the "ai_first_open" key. The copy button puts the last result's text on the clipboard.
 * Regenerate and copy are both refused with a wait toast while the view model reports a generation
 * in progress.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.commonsdk.biz.proguard.helper.ClipboardUtil
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.AiIBean
import com.cydeno.flashwriting.module.home.CheckVipStatusAction
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.cydeno.flashwriting.module.home.RetryGenerateLambda
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class HomeItemClickListener(private val fragment: HomePageFragment) : ItemChildClickListener<Any?> {
    override fun onItemChildClick(decorView: View, childView: View, item: Any?, position: Int) {
        // The cast runs before the id check, so a non-AiIBean item throws even for ids no branch
        // handles.
        val bean = item as AiIBean
        when (childView.id) {
            R.id.religious, R.id.humanistic, R.id.abstracts -> {
                // The button's visible label is the text sent, so renaming the label changes the
                // message.
                val btnText = (childView as QMUIRoundButton).text.toString()
                fragment.sendMessage(btnText)
            }
            // 重新生成
            R.id.generate -> {
                // Without AccessGate.botReady, only the init failure toast shows.
                if (AccessGate.botReady) {
                    // This check comes after botReady, so an uninitialized bot shows the init
                    // toast even while generating.
                    if (fragment.viewModel.isGenerating) {
                        ToastUtils.show(fragment, "请等待生成完成")
                        return
                    }
                    AccessGate.runIfAllowed(
                        "ai_first_open",
                        RetryGenerateLambda(fragment),
                        CheckVipStatusAction(fragment)
                    )
                } else {
                    ToastUtils.show(fragment, "机器人初始化失败")
                }
            }
            // 复制按钮
            R.id.copy_button -> {
                if (fragment.viewModel.isGenerating) {
                    ToastUtils.show(fragment, "请等待生成完成")
                    return
                }
                // When resultList holds no value, nothing is copied and no toast shows.
                fragment.viewModel.resultList.value?.let {
                    // An empty list or null content copies an empty string and still shows the
                    // done toast.
                    val lastText = it.lastOrNull()?.recoverContent?.get().orEmpty()
                    ClipboardUtil.copyText(lastText)
                    ToastUtils.show(fragment, "拷贝完成")
                }
            }
        }
    }
}
