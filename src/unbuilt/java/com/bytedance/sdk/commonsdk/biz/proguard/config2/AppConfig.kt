/*
 * Holds app settings fixed at construction: version bounds, the VIP fragment class and the enabled
 * and debug flags are null or false, and the timeout is 30 * 60 = 1800 seconds. Construction reads
 * the Application from ServiceLocator and, when a non-empty test config is stored, Moshi too, so
 * both must be registered first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config2

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.injection.ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getStringPref
import com.squareup.moshi.Moshi

class AppConfig(@Suppress("UNUSED_PARAMETER") flags: Int) {
    val minVersion: Int? = null
    val maxVersion: Int? = null
    val startVersion: Int? = null
    val endVersion: Int? = null

    val enabled: Boolean = false
    val timeoutSeconds: Int = 30 * 60

    val debugMode: Boolean = false

    var initialized: Boolean

    val fragmentClass: Class<out AhzyVipFragment<out ViewBinding, out AhzyVipViewModel>>? = null

    val application: Application = ServiceLocator.get(Application::class.java, null, null)

    var testConfig: TestConfig?

    init {
        initialized = false

        // The stored test config is JSON; a missing or empty value leaves it unset
        testConfig = application.getStringPref("testConfig", null)?.takeIf { it.isNotEmpty() }
            ?.let { ServiceLocator.get(Moshi::class.java, null, null).adapter(TestConfig::class.java).fromJson(it) }
    }
}
