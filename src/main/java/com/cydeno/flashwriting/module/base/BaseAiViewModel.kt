/*
 * Runs one AI chat exchange at a time over the chat held in messages. sendRequest sends only the
 * messages that have a role, streams the answer into a placeholder reply and then swaps that
 * placeholder for a finished assistant reply. The swap happens when the stream ends, or when it
 * fails after it has started. isGenerating is the shared flag that blocks a second request until
 * that point, or until a failure before the first event clears it.
 */
package com.cydeno.flashwriting.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.cydeno.flashwriting.data.bean.AiIBean

/**
 * View model of a chat with the AI: the messages shown, and the request that answers them.
 */
open class BaseAiViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * The chat as shown. Items without a role are placeholders that are still receiving an answer,
     * and they are never sent back to the AI.
     */
    val messages = MutableLiveData<MutableList<AiIBean>>(mutableListOf())

    /**
     * The finished replies, newest last.
     */
    val resultList = MutableLiveData<MutableList<AiIBean>>(mutableListOf())

    /**
     * Stays true from the start of a request until it completes or fails. While it is true,
     * sendRequest returns at once, so calls made during a stream are dropped, not queued.
     */
    var isGenerating = false

    /**
     * Sends every message of the chat to the AI. When the answer starts, [onSuccess] gets the
     * reply item (no role yet) to put in the list, and the answer streams into its text; when it
     * is complete, the item is replaced in place by the finished reply (role "assistant"), which
     * is also added to [resultList]. [onStart] runs once the request is on its way.
     */
    fun sendRequest(onStart: () -> Unit, onSuccess: (AiIBean) -> Unit) {
        val service = PAISdk.service()
        // Placeholders are filtered out: a chat of two sent messages and one streaming reply sends
        // only the two messages.
        val history = messages.value?.filter { it.role != null }?.toMutableList()
        // Nothing runs, and onStart is not called, when the SDK has no service, the chat list is
        // null or a request is still streaming.
        if (service == null || history == null || isGenerating) return
        isGenerating = true
        onStart()
        service.chatCompletions(AccessGate.adapterLazy.value.toJson(history), object : IPAIService.IPAIChatCompletionsCallback {
            private val text = StringBuilder()
            private val pending = AiIBean()
            // The placeholder reaches onSuccess on the first event only, even when that event
            // carries no text.
            private var delivered = false

            override fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers) {
                if (!delivered) {
                    delivered = true
                    onSuccess(pending)
                }
                model.content?.let {
                    text.append(it)
                    // recoverContent gets the whole text so far on each event, not just the new
                    // piece.
                    pending.recoverContent.set(text.toString())
                }
                if (!model.hasMore) complete()
            }

            override fun onFailure(error: PAIError) {
                // A failure after the first event still finishes the reply with the text that had
                // arrived, so the placeholder does not stay in the chat. Before the first event
                // there is no placeholder to replace.
                if (delivered) complete() else isGenerating = false
                ToastUtils.show(getApplication<Application>(), error.message)
            }

            private fun complete() {
                isGenerating = false
                val reply = AiIBean(role = "assistant", content = text.toString())
                resultList.value?.add(reply)
                val list = messages.value ?: return
                // The placeholder is looked up in the current list with indexOf. If the list no
                // longer holds it, only resultList receives the reply.
                val index = list.indexOf(pending)
                if (index >= 0) {
                    list[index] = reply
                    // Writing the same list back is what tells observers about the swap.
                    messages.value = list
                }
            }
        })
    }
}
