package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * Base of every screen's view model.
 */
abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The loading message the page shows, or null when no loading is shown.
     */
    val loadingMessage = MutableLiveData<String?>()
}
