/*
 * Plain global vars that the HTTP layer and HttpLogger read. HttpLogger reads them on every line,
 * so a change applies at once.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.holder

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.config.Config

/**
 * Settings of the HTTP layer, set before the Retrofit factory is built: the client config, how much
 * of each exchange is logged (1 none, 2 basic, 3 headers, 4 bodies), who hears the log lines and
 * the errors.
 */
object HttpSettings {
    @JvmField
    var config = Config()

    @JvmField
    var logLevel = 1

    @JvmField
    var logEnabled = false

    @JvmField
    var logListeners: List<(String) -> Unit> = emptyList()

    @JvmField
    var application: Application? = null

    @JvmField
    var errorHandler: ((Throwable) -> Unit)? = null
}
