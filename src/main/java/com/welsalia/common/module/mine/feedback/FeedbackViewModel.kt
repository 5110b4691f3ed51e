/*
 * Runs the feedback request in viewModelScope and turns its outcome into a single nullable message
 * for the page.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.FeedbackRequest
import kotlinx.coroutines.launch

/**
 * Sends the user's feedback to the app's server, with the signed-in user's token when there is one.
 */
class FeedbackViewModel(app: Application, private val mainApi: AhzyApi) : BaseViewModel(app) {

    /**
     * Sends [content] with the optional [contact]; [done] gets null on success, else the error's
     * message.
     */
    fun submit(content: String, contact: String?, done: (String?) -> Unit) {
        viewModelScope.launch {
            val token = AhzyVipHelper.getToken(getApplication())
            // runCatching keeps a failed call from crashing the coroutine; the error becomes the
            // argument passed to done.
            val result = runCatching { mainApi.submitFeedback(token, FeedbackRequest(content, contact)) }
            // Falls back to toString when the error has no message, so a failure never reaches
            // done as null.
            done(result.exceptionOrNull()?.let { it.message ?: it.toString() })
        }
    }
}
