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

    val messages = MutableLiveData<MutableList<AiIBean>>(mutableListOf())

    /**
     * The finished replies, newest last.
     */
    val resultList = MutableLiveData<MutableList<AiIBean>>(mutableListOf())

    var isGenerating = false

    /**
     * The home page hides its translate shortcut for members, as the tools page does.
     */
    val isSendEnabled: Boolean
        get() = isMember

    /**
     * Sends every message of the chat to the AI and streams the answer into a last item with no
     * role while it comes in; at the end that item is taken out again and [onSuccess] gets the
     * reply. [onStart] runs once the request is on its way.
     */
    fun sendRequest(onStart: () -> Unit, onSuccess: (AiIBean) -> Unit) {
        val service = PAISdk.service()
        val list = messages.value
        if (service == null || list == null || isGenerating) return
        val history = list.filter { it.role != null }.toMutableList()
        val pending = AiIBean()
        list += pending
        messages.value = list
        isGenerating = true
        onStart()
        service.chatCompletions(AccessGate.adapterLazy.value.toJson(history), object : IPAIService.IPAIChatCompletionsCallback {
            private val text = StringBuilder()

            override fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers) {
                model.content?.let {
                    text.append(it)
                    pending.recoverContent.set(text.toString())
                }
                if (!model.hasMore) {
                    finish(pending)
                    val reply = AiIBean(role = "assistant", content = text.toString())
                    resultList.value = resultList.value.orEmpty().toMutableList().apply { add(reply) }
                    onSuccess(reply)
                }
            }

            override fun onFailure(error: PAIError) {
                finish(pending)
                ToastUtils.show(getApplication<Application>(), error.message)
            }
        })
    }

    private fun finish(pending: AiIBean) {
        isGenerating = false
        messages.value?.let {
            it.remove(pending)
            messages.value = it
        }
    }
}
