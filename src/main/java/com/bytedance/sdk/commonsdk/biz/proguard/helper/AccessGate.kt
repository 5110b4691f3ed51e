/*
 * Decides whether a paid action may run, and holds objects resolved lazily from Koin. runIfAllowed
 * lets free-mode or VIP users through every time; anyone else gets one run per preference key, and
 * after that the login callback runs instead. Both lazies look up the started Koin application on
 * first use.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.helper

import android.app.Application
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.util.AhzyAppUtil
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getBooleanPref
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValueSync
import com.cydeno.flashwriting.data.bean.AiIBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import org.koin.core.context.GlobalContext
import kotlin.reflect.typeOf

object AccessGate {
    @JvmField
    var botReady = false

    @JvmField
    val callbackList = ArrayList<String>()

    @JvmField
    val keyList = ArrayList<String>()

    @OptIn(ExperimentalStdlibApi::class)
    @JvmField
    val adapterLazy = lazy {
        val app = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        app.koin.get<Moshi>()
            .adapter<MutableList<AiIBean>>(typeOf<MutableList<AiIBean>>())
    }

    /**
     * Runs [call] directly when no check applies; otherwise runs it only the first time
     * [firstKey] is seen and runs [login] afterwards.
     */
    @JvmStatic
    fun runIfAllowed(firstKey: String, call: () -> Unit, login: () -> Unit) {
        if (!AhzyAppUtil.isFreeMode() && !AhzyVipHelper.isVip(applicationLazy.value)) {
            // The key defaults to true, so the first check passes. It is saved as false before
            // call runs, so even if call throws, the next check goes to login.
            if(applicationLazy.value.getBooleanPref(firstKey, true)){
                applicationLazy.value.saveValueSync(firstKey, false)
                call()
            }else{
                login()
            }
        } else {
            call()
        }
    }

    @JvmField
    val applicationLazy = lazy {
        val app = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        app.koin.get<Application>()
    }

}
