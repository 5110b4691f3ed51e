/*
 * Wraps the inherited loadingMessage: showLoading sets it to the given text and hideLoading sets
 * it to null.
 */
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * View model of the library pages; the page shows the loading message it sets.
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app) {

    fun showLoading(msg: String) {
        loadingMessage.value = msg
    }

    fun hideLoading() {
        loadingMessage.value = null
    }
}
