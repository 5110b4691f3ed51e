/*
 * Stand-in for the PAI SDK's cloud chat model (see com/bytedance/sdk/pai/PAISdkConfig.kt), which
 * cannot be had here. The reply is a plain text computed from the messages it is sent: the last
 * user message is split into its clauses, one numbered point each, headed by the turn number and
 * followed by how many messages of the history it was given. It is streamed back on the main
 * thread in parts, then a last part with hasMore=false, as the SDK's callback delivers them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core

import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicLong

object LocalChatEngine : SdkEngine, IPAIService {

    /** Characters per streamed part. */
    const val PART_SIZE = 8

    /** Time between two parts, in milliseconds. */
    const val PART_DELAY_MS = 30L

    private val handler = Handler(Looper.getMainLooper())
    private val requestIds = AtomicLong()

    override fun service(): IPAIService = this

    override fun chatCompletions(messagesJson: String, callback: IPAIService.IPAIChatCompletionsCallback) {
        val requestId = "local-" + requestIds.incrementAndGet()
        val reply = try {
            reply(JSONArray(messagesJson))
        } catch (e: JSONException) {
            null
        }
        if (reply == null) {
            handler.post {
                callback.onFailure(PAIError.build(-1, "没有可回答的消息").apply { this.requestId = requestId })
            }
            return
        }
        val parts = reply.chunked(PART_SIZE)
        for ((index, part) in parts.withIndex()) {
            handler.postDelayed({
                callback.onEvent(PAIChatCompletionsModel(part, true), PAIOthers().setRequestId(requestId))
            }, PART_DELAY_MS * (index + 1))
        }
        handler.postDelayed({
            callback.onEvent(PAIChatCompletionsModel(null, false), PAIOthers().setRequestId(requestId))
        }, PART_DELAY_MS * (parts.size + 1))
    }

    /**
     * The reply to [messages], or null when there is no user message with text to answer.
     */
    fun reply(messages: JSONArray): String? {
        var lastUser: String? = null
        var turn = 0
        for (i in 0 until messages.length()) {
            val message = messages.optJSONObject(i) ?: continue
            if (message.optString("role") == "user") {
                turn++
                lastUser = message.optString("content")
            }
        }
        if (lastUser.isNullOrBlank()) return null
        val clauses = lastUser.split('，', ',', '。', '；', ';', '：', ':', '\n')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        return buildString {
            append("第").append(turn).append("轮回答：\n")
            clauses.forEachIndexed { i, clause -> append(i + 1).append(". ").append(clause).append('\n') }
            append("（参考了").append(messages.length()).append("条对话记录）")
        }
    }
}
