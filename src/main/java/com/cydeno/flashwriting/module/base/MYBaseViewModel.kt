package com.cydeno.flashwriting.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper

/**
 * View model of the app's screens.
 */
open class MYBaseViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Whether the user is a member; the tools page hides the translate card for members.
     */
    @JvmField
    var isMember = AhzyVipHelper.isVip(app)
}
