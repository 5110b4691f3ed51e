/*
 * Streams a server-sent-events response into a chat listener. The HTTP callbacks check the
 * response and hand its body to an EventStreamParser, which reads events one at a time. onMessage
 * posts each payload to the NetClient handler. There it may Base64-decode and decrypt the payload
 * with a key built from the X-Salt header, then turn it into PAIChatCompletionsModel events or
 * errors for the listener's callback. The listener passed in must be a ChatRequestListener,
 * because onMessage casts it back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.sse

import android.text.TextUtils
import android.util.Base64
import com.bytedance.sdk.commonsdk.biz.proguard.chat.ChatRequestListener
import com.bytedance.sdk.commonsdk.biz.proguard.net.NetClient
import com.bytedance.sdk.commonsdk.biz.proguard.response.CommonResponse2
import com.bytedance.sdk.commonsdk.biz.proguard.sseapi.SseCallback
import com.bytedance.sdk.commonsdk.biz.proguard.sseapi.SseMessageSink
import com.bytedance.sdk.djx.net.k3.Call
import com.bytedance.sdk.djx.net.k3.Callback
import com.bytedance.sdk.djx.net.k3.Request
import com.bytedance.sdk.djx.net.k3.Response
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.utils.AigcLogger
import com.bytedance.sdk.pai.utils.ByteUtils
import com.bytedance.sdk.pai.utils.CryptoUtils
import com.bytedance.sdk.pai.utils.JSON
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONObject
import java.io.IOException

class SseEventSource(val request: Request, listener: ChatRequestListener) : SseMessageSink, EventStreamParser.SseLifecycle, Callback {
    /**
     * Typed as SseCallback for open and failure reports; onMessage casts it back to
     * ChatRequestListener to reach its headers, url and callback.
     */
    val listener: SseCallback
    /**
     * When set, onResponse cancels this call's timeout before streaming begins; when null, nothing
     * is cancelled.
     */
    var call: Call? = null

    init {
        this.listener = listener
    }

    override fun onOpen() {
    }

    override fun onFailure(call: Call, e: IOException) {
        listener.onFailure(this)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every exit path, including the early failure returns and the
        // end of the parse loop.
        response.use {
            if (!response.isSuccessful) {
                listener.onFailure(this)
                return
            }
            val responseBody = response.body
            val contentType = responseBody.contentType()
            // Only text/event-stream is accepted; a successful reply typed application/json, for
            // example, goes to onFailure.
            if (contentType == null || contentType.type != "text" || contentType.subtype != "event-stream") {
                IllegalStateException("Invalid content-type: " + responseBody.contentType())
                listener.onFailure(this)
                return
            }
            this.call?.timeout()?.cancel()

            // Replace the body with one that only keeps the content type and length
            val strippedResponse = response.newBuilder()
                .body(StrippedResponseBody(response.body.contentType(), response.body.contentLength()))
                .build()

            var buffer = EventStreamParser.EMPTY_BUFFER
            val parser = EventStreamParser(responseBody.source(), this)
            try {
                listener.onOpen(this, strippedResponse)
                // Loops until processNextEvent returns false; the parser reports back to this
                // object, which is passed in as its lifecycle.
                while (parser.processNextEvent()) {
                    /* pass */
                }
            } catch (e: Exception) {
                // Any exception thrown while opening or parsing, including one from the listener,
                // ends the loop with a single failure report.
                listener.onFailure(this)
            }
        }
    }

    /*
   * SseMessageSink impl
   *
   * */
    override fun onMessage(event: String?, type: String?, data: String) {
        val handler = NetClient.getInstance().handler
        // All payload handling runs on this handler, so callbacks fire in the order the messages
        // were posted.
        handler.post {
            val listener = this.listener as ChatRequestListener
            var data: String? = data
            val salt = listener.headers["X-Salt"]
            // When X-Salt is present, data is treated as Base64 ciphertext. If decrypt returns
            // null, data stays null and reaches the -2 error below. Without a salt, data passes
            // through as plain text.
            if(salt != null && salt.isNotEmpty()) {
                if (!TextUtils.isEmpty(salt)) {
                    val bytes = CryptoUtils.decrypt(
                        Base64.decode(data, Base64.DEFAULT), ByteUtils.toKeyBytes(salt)
                    )
                    data = bytes?.let { String(it) }
                } else {
                    data = null
                }
            }
            val callback = listener.callback
            if (data != null && data.isNotEmpty()) {
                // The literal payload "done" ends the stream. It sends a model with hasMore false
                // and a request id taken from the X-Tt-Logid header.
                if ("done" == data) {
                    val doneModel = PAIChatCompletionsModel()
                    doneModel.hasMore = false
                    callback!!.onEvent(
                        doneModel, PAIOthers()
                            .setRequestId(listener.headers["X-Tt-Logid"])
                    )
                    AigcLogger.info("AIGCApi", Gson().toJson(doneModel))
                    AigcLogger.debug(
                        "AIGCApi",
                        "url: " + listener.url + " request_id:" + listener.headers["X-Tt-Logid"]
                    )
                } else {
                    val element: JSONObject? = JSON.build(data)
                    val result = CommonResponse2<Any>()
                    // parseComm reads the common status fields, and a result that is not ok is
                    // sent to onFailure as a PAI error.
                    result.parseComm(element)

                    if (!result.isOk) {
                        callback!!.onFailure(result.toPaiError())
                    } else {
                        var model =  PAIChatCompletionsModel()
                        if (element != null) {
                            // If the JSON does not map onto the model, the empty default model is
                            // kept and still sent with hasMore true.
                            try {
                                model = Gson().fromJson(
                                    element.toString(),
                                    PAIChatCompletionsModel::class.java
                                )
                            } catch (e: JsonSyntaxException) {
                            }
                        }
                        model.hasMore = true
                        callback!!.onEvent(
                            model, PAIOthers().setRequestId(result.requestId)
                        )
                        AigcLogger.debug("AIGCApi", Gson().toJson(model))
                    }
                }
            } else {
                // Empty data, whether from the server or from a failed decryption, is reported
                // with error code -2.
                callback!!.onFailure(
                    PAIError.build(
                        -2, "流式数据解密失败"
                    )
                )
            }
        }
    }
}
