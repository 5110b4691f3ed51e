/*
 * Stand-in for the PAI SDK's chat models (see com/bytedance/sdk/pai/PAISdkConfig.kt).
 */
package com.bytedance.sdk.pai.model

/**
 * One streamed part of a reply: [content] is the text of this part; the last part has
 * [hasMore] false.
 */
class PAIChatCompletionsModel(val content: String? = null, var hasMore: Boolean = true)

/**
 * Data about the call a part belongs to.
 */
class PAIOthers {
    private var requestId: String? = null

    fun setRequestId(id: String?): PAIOthers = apply { requestId = id }

    fun getRequestId(): String? = requestId
}

/**
 * Why a call failed.
 */
class PAIError(val code: Int, val message: String) {
    var requestId: String? = null

    companion object {
        @JvmStatic
        fun build(code: Int, message: String) = PAIError(code, message)
    }
}
