/*
 * Uncaught-exception handler that first offers the crash to the optional handler lambda. A true
 * result consumes it; otherwise it goes to defaultHandler, and exceptions thrown while handling
 * are swallowed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash

class DefaultCrashHandler : Thread.UncaughtExceptionHandler {

    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    @JvmField
    var handler: ((Thread, Throwable) -> Boolean)? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            if (handler?.invoke(t, e) == true) return
            defaultHandler?.uncaughtException(t, e)
        } catch (e: Exception) {
            //ignore
        }
    }

}
