/*
 * Stand-in for the PAI SDK's global settings (see com/bytedance/sdk/pai/PAISdkConfig.kt): a
 * preference file of the app.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settings

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.sdk.pai.utils.l

class GlobalSettings private constructor() {
    val store: SharedPreferences by lazy { l.a()!!.getSharedPreferences("pai_global_settings", Context.MODE_PRIVATE) }

    companion object {
        private val instance = GlobalSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}
