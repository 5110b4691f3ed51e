/*
 * Shared view model for the app's screens. It records membership when it is built. It fetches the
 * offered goods in viewModelScope, so the request ends when the view model is cleared.
 */
package com.cydeno.flashwriting.module.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * View model of the app's screens.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Whether the user is a member; the tools and home pages hide their translate card for members.
     */
    @JvmField
    var isMember = AhzyVipHelper.isVip(app)

    /**
     * Reads the VIP goods from the server and hands the first (the one offered) to [getGood]; when
     * the server cannot be reached there is no offer.
     */
    fun loadGoodInfo(getGood: (GoodInfo) -> Unit) {
        viewModelScope.launch {
            // A failed Koin lookup, a failed request and an empty list all end the same way:
            // getGood is not called.
            runCatching { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getGoodsList() }
                .getOrNull()?.firstOrNull()?.let(getGood)
        }
    }
}
