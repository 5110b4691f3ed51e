/*
 * Loads the stored user once at creation and, on logout, clears the session from every place that
 * holds it.
 */
package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.auth.UserSpHelper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

/**
 * The signed-in user and signing out.
 */
class AccountSettingViewModel(app: Application) : BaseViewModel(app) {

    val user = MutableLiveData<User?>(AhzyVipHelper.getUser(app))

    /**
     * Forgets the stored session (user and token).
     */
    fun logout() {
        val app = getApplication<Application>()
        // edit(true) commits synchronously, so both keys are gone from storage before the
        // in-memory copies are cleared.
        UserSpHelper.getPrefs(app).edit(true) {
            remove("sp_user")
            remove("sp_auth_token_info")
        }
        UserSpHelper.currentUser = null
        // Clears the app-wide user, so every observer sees the signed-out state.
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
        user.value = null
    }
}
