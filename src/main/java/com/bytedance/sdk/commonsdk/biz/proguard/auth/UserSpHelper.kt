/*
 * Stores the signed-in user and auth token as JSON in a private preferences file named after the
 * package, and caches the user in currentUser. saveUserSession writes both and updates the cache
 * and the global user live data. getCurrentUser reads through the cache, and checkFirstLogin keeps
 * a one-shot flag in the same file.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.bytedance.sdk.commonsdk.biz.proguard.network.MoshiHolder

object UserSpHelper {

    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @JvmField
    var currentUser: User? = null

    @JvmStatic
    fun getCurrentUser(context: Context): User? {
        // A stored user is parsed only once; while nothing is stored the cache stays null and each
        // call reads preferences again.
        if (currentUser == null) {
            val jsonUser = getPrefs(context).getString("sp_user", null)
            currentUser = if (jsonUser != null) {
                MoshiHolder.moshi.adapter(User::class.java).fromJson(jsonUser)
            } else null
        }
        return currentUser
    }

    @JvmStatic
    fun checkFirstLogin(context: Application): Boolean {
        val firstLoginFlag = getPrefs(context).getBoolean("sp_is_first_login", true)
        // The flag defaults to true, so the first call returns true and stores false; every later
        // call returns false.
        if (firstLoginFlag) {
            getPrefs(context).edit().putBoolean("sp_is_first_login", false).apply()
        }
        return firstLoginFlag
    }

    @JvmStatic
    fun saveUserSession(context: Context, user: User, token: AuthTokenInfo?) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        currentUser = user
        val moshi = MoshiHolder.moshi
        // Passing true commits synchronously. A null token leaves any earlier token entry in
        // place.
        getPrefs(context).edit(true) {
            this.putString("sp_user", moshi.adapter(User::class.java).toJson(user))
            token?.let {
                this.putString("sp_auth_token_info", moshi.adapter(AuthTokenInfo::class.java).toJson(it))
            }
        }
    }
}
