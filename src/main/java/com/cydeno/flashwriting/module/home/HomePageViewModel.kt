/*
 * Holds the API handle and the pending input text, which the fragment clears to null once a
 * message is appended.
 */
package com.cydeno.flashwriting.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cydeno.flashwriting.data.net.MainApi
import com.cydeno.flashwriting.module.base.BaseAiViewModel

class HomePageViewModel(
    app: Application,
    mainApi: MainApi
) : BaseAiViewModel(app) {
    val api: MainApi = mainApi
    val pendingInput = MutableLiveData<String>()
}
