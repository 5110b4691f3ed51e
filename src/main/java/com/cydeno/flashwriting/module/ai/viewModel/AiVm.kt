/*
 * Reads two intent extras once, at construction, and hands both request kinds to sendRequest of
 * the base class.
 */
package com.cydeno.flashwriting.module.ai.viewModel

import android.app.Application
import android.content.Intent
import com.cydeno.flashwriting.data.bean.AiIBean
import com.cydeno.flashwriting.module.base.BaseAiViewModel

/**
 * View model of the AI page: [contentStr] is the prompt it was opened with, [title] its title.
 */
class AiVm(intent: Intent, app: Application) : BaseAiViewModel(app) {

    /**
     * Null when the intent lacks the descAi extra.
     */
    val contentStr: String? = intent.getStringExtra("descAi")

    val title: String? = intent.getStringExtra("title")

    /**
     * aiList and aiBeanList both return the same messages of the base class.
     */
    val aiList get() = messages

    val aiBeanList get() = messages

    /**
     * Asks for the reply to the chat; [onReply] gets it.
     */
    fun sendContent(successAction: () -> Unit, onReply: (AiIBean) -> Unit) = sendRequest(successAction, onReply)

    /**
     * Asks for a new reply; [onReply] puts it in place of the last one.
     */
    fun regenerate(onStart: () -> Unit, onReply: (AiIBean) -> Unit) = sendRequest(onStart, onReply)
}
