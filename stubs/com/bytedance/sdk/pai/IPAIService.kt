/*
 * Stand-in for the PAI SDK's service interface (see PAISdkConfig.kt): the chat-completions call the
 * app's view models make, answered by LocalChatEngine.
 */
package com.bytedance.sdk.pai

import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers

interface IPAIService {

    /**
     * Sends the conversation [messagesJson] (a JSON array of {"role", "content"} objects) and streams
     * the reply to [callback] on the main thread: parts with hasMore=true, then one with hasMore=false.
     */
    fun chatCompletions(messagesJson: String, callback: IPAIChatCompletionsCallback)

    interface IPAIChatCompletionsCallback {
        fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers)
        fun onFailure(error: PAIError)
    }
}
