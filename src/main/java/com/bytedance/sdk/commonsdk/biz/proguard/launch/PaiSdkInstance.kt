/*
 * Keeps the process-wide launch state of the PAI SDK: the config and context filled by
 * PAISdk.init, the engine, a queue of start listeners and atomic flags for initialized, starting
 * and started. onStartFinished records a start's result, frees the starting flag, then answers and
 * drains the queue; reportStartError adds a launch-monitor record for a failed start.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.launch

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.sdk.commonsdk.biz.proguard.apireport.ApiReportStoreImpl
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkEngine
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkLogger
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.PaiRuntime
import com.bytedance.sdk.commonsdk.biz.proguard.settings.GlobalSettings
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.bytedance.sdk.pai.PAIStartError
import com.bytedance.sdk.pai.utils.JSON
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class PaiSdkInstance {
    lateinit var configName: String
    lateinit var config: PAISdkConfig
    lateinit var context: Context
    /**
     * Copy-on-write, so onStartFinished walks a snapshot while start calls may add to the list.
     */
    val startListeners: CopyOnWriteArrayList<PAISdk.StartListener> = CopyOnWriteArrayList()

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * Volatile so a write is seen by threads calling PAISdk.service; starts as the default runtime
     * instance.
     */
    @Volatile
    var engine: SdkEngine = PaiRuntime.DefaultRuntime.instance

    fun onStartFinished(success: Boolean, message: String?) {
        // Only a success keeps started true; after a failure, clearing starting lets the next
        // start call run the launch again.
        started.set(success)
        starting.set(false)
        if (SdkLogger.debug) {
            TextUtils.isEmpty("PAISdkInstance")
        }
        val listeners = startListeners
        for (listener in listeners) {
            listener.onStartComplete(success, message)
        }
        listeners.clear()
    }

    /**
     * Created on first use of the holder; PAISdk keeps this one object.
     */
    object InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        val instance: PaiSdkInstance = PaiSdkInstance()
    }

    companion object {
        @JvmStatic
        fun reportStartError(errorMsg: String) {
            // Time since StartHelper.startTime, or -1 if it was never set above zero; e.g. start
            // at 1000 ms and error at 1250 ms gives 250.
            val duration =
                if (StartHelper.startTime > 0L) SystemClock.elapsedRealtime() - StartHelper.startTime else -1L
            val errorCode = PAIStartError.code(errorMsg)
            ApiReportStoreImpl.appendRecord(
                "sdk_launch_monitor", JSONObject().apply {
                    JSON.putObject(this, "real_machine_time_stamp", System.currentTimeMillis())
                    JSON.putObject(this, "pkg_name", ApiReportStoreImpl.appPackageName)
                    JSON.putObject(
                        this,
                        "sdk_is_first_init",
                        if (!GlobalSettings.getInstance().store.getBoolean("has_init_success", false)) 1 else 0
                    )
                    JSON.putObject(this, "sdk_asyn_launch_duration", duration)
                    JSON.putObject(this, "sdk_is_plugin", 0)
                    JSON.putObject(this, "sdk_is_inti_success", 0)
                    JSON.putObject(this, "error_code", errorCode)
                    JSON.putObject(this, "error_msg", errorMsg)
                }.toString()
            )
        }

        @JvmField
        val initialized: AtomicBoolean = AtomicBoolean(false)

        @JvmField
        val starting: AtomicBoolean = AtomicBoolean(false)

        @JvmField
        val started: AtomicBoolean = AtomicBoolean(false)
    }
}
