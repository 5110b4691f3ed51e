package com.welsalia.common

import android.app.Application
import com.welsalia.common.util.AhzyAppUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * Base application: loads the app's settings and starts Koin with the library's and the app's
 * modules.
 */
abstract class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        com.bytedance.sdk.commonsdk.biz.proguard.storage.AppContextHolder.context = this
        AhzyAppUtil.init(this)
        // A host that creates the application again in the same process (a test run) gets a
        // fresh container.
        stopKoin()
        startKoin {
            androidContext(this@AhzyApplication)
            modules(appModules())
        }
    }

    /**
     * The app's own Koin modules.
     */
    abstract fun appModules(): List<Module>
}
