package com.cydeno.flashwriting.account

import android.os.Looper
import com.welsalia.server.LocalServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the local server afresh on a free port and points the app's "api_domain" setting at it.
 */
fun useLocalServer(): String {
    LocalServer.stop()
    val url = LocalServer.start(0)
    RuntimeEnvironment.getApplication().getSharedPreferences("ahzy_app_config", 0).edit()
        .putString("api_domain", url).commit()
    return url
}

/**
 * Runs the main looper until [done] holds (server answers arrive on other threads).
 */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
