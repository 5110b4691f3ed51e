/*
 * Application base that prepares shared state in a fixed order. First come the context holder and
 * the app settings. Then the cached user is cleared and reloaded from storage into the global user
 * LiveData. Last, Koin is restarted with the library modules followed by appModules. Subclasses
 * only supply appModules.
 */
package com.welsalia.common

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.auth.UserSpHelper
import com.bytedance.sdk.commonsdk.biz.proguard.di2.networkModule
import com.bytedance.sdk.commonsdk.biz.proguard.di2.viewModelModule
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.util.AhzyAppUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * Base application: loads the app's settings and the stored session, and starts Koin with the
 * library's modules (the server API, its view models) and the app's modules.
 */
abstract class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        com.bytedance.sdk.commonsdk.biz.proguard.storage.AppContextHolder.context = this
        AhzyAppUtil.init(this)
        // The signed-in user is read from the stored session when the process starts (a host that
        // creates the application again in the same process starts with no cached user too).
        UserSpHelper.currentUser = null
        // The global user LiveData starts with the stored user, or with null when nobody is signed
        // in.
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(UserSpHelper.getCurrentUser(this))
        // A host that creates the application again in the same process (a test run) gets a
        // fresh container.
        stopKoin()
        startKoin {
            androidContext(this@AhzyApplication)
            // appModules is called once here, and its modules are listed after networkModule and
            // viewModelModule.
            modules(listOf(networkModule, viewModelModule) + appModules())
        }
    }

    /**
     * The app's own Koin modules.
     */
    abstract fun appModules(): List<Module>
}
