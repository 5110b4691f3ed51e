/*
 * Keeps the Mine page's observable fields; refresh fills all of them from the stored settings and
 * the stored user.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.config2.BuildInfo
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.AhzyAppUtil

/**
 * State of the Mine page, read from the app's settings and the signed-in user; [refresh] re-reads
 * it (the page does so each time it shows).
 */
open class AhzyMineViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The contact e-mail address (setting "email").
     */
    val email = MutableLiveData<String?>()

    /**
     * Whether the VIP service entry shows: the setting "vip_service" is set.
     */
    val isShowService = MutableLiveData(false)

    /**
     * Whether a newer version is known: the setting "version_code" is above this build's.
     */
    val oIsNeedUpdate = MutableLiveData(false)

    /**
     * The signed-in user, or null.
     */
    val oUser = MutableLiveData<User?>()

    fun refresh() {
        val app = getApplication<Application>()
        email.value = AhzyAppUtil.getConfig("email")
        // Any non-empty value turns the service entry on; null or "" hides it.
        isShowService.value = !AhzyAppUtil.getConfig("vip_service").isNullOrEmpty()
        // A missing or non-numeric version_code gives null, which never signals an update. For
        // example, "42" against build 41 sets the flag, but against build 42 it does not.
        val latest = AhzyAppUtil.getConfig("version_code")?.toIntOrNull()
        // The cast requires the Application to implement BuildInfo; otherwise it throws
        // ClassCastException.
        oIsNeedUpdate.value = latest != null && latest > (app as BuildInfo).versionCode
        oUser.value = AhzyVipHelper.getUser(app)
    }
}
