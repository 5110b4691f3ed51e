/*
 * Holds the address and title that WebPageFragment copies from its arguments, as LiveData.
 */
package com.welsalia.common.module.web

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.net.AhzyApi

/**
 * The page's address and title, as the opener gave them.
 */
class WebPageViewModel(app: Application, val mainApi: AhzyApi) : BaseViewModel(app) {

    val url = MutableLiveData<String?>()

    val title = MutableLiveData<String?>()
}
