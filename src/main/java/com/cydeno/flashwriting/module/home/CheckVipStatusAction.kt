/*
 * Runs a request from the home page behind requireLogin and swaps the reply into the message list.
 * On success the fragment's view model sends the request and scrolls to the bottom when it starts.
 * The other callback only shows a toast.
 */
package com.cydeno.flashwriting.module.home

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.util.requireLogin

class CheckVipStatusAction(private val fragment: HomePageFragment) : Function0<Unit> {
    override fun invoke() {
        requireLogin(
            context = fragment.requireActivity(),
            onSuccess = {
                fragment.viewModel.sendRequest(
                    onStart = { fragment.scrollToBottom() },
                    onSuccess = { aiBean ->
                        val currentList = fragment.viewModel.messages.value
                        if (currentList != null) {
                            // 用返回结果替换列表最后一项
                            currentList.removeLast()
                            // removeLast just above throws on an empty list, so the list must
                            // already hold at least one item here.
                            currentList.add(aiBean)
                            fragment.adapter.submitList(currentList.toList())
                            // size - 1 is the reply's index: with five items after the swap, it
                            // scrolls to position 4.
                            fragment.binding.recyclerView.smoothScrollToPosition(currentList.size - 1)
                            // Cleared only after the reply replaces the last item. If messages
                            // is null, pendingInput stays set.
                            fragment.viewModel.pendingInput.value = null
                        }
                    },
                )
            },
            onVipRequired = {
                ToastUtils.show(fragment, "开通会员失败")
            },
        )
    }
}
