/*
 * Public static entry to the PAI SDK; its constructor is private. Callers run init with an
 * Application context and config, then start, which logs a launch-monitor record and lets only one
 * caller at a time drive the launch through StartHelper and StartCallback while later callers wait
 * in the shared listener queue. Once started is set, service returns the engine's service and
 * repeat starts are answered at once.
 */
package com.bytedance.sdk.pai

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.sdk.commonsdk.biz.proguard.apireport.ApiReportStoreImpl
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkLogger
import com.bytedance.sdk.commonsdk.biz.proguard.launch.PaiSdkInstance
import com.bytedance.sdk.commonsdk.biz.proguard.launch.StartCallback
import com.bytedance.sdk.commonsdk.biz.proguard.launch.StartHelper
import com.bytedance.sdk.commonsdk.biz.proguard.settings.GlobalSettings
import com.bytedance.sdk.pai.utils.JSON
import com.bytedance.sdk.pai.utils.b
import com.bytedance.sdk.pai.utils.f
import com.bytedance.sdk.pai.utils.l
import com.nativekv.NativeKV
import org.json.JSONObject

class PAISdk private constructor() {
    init {
        f.a("PAISdk can not access")
    }

    interface StartListener {
        fun onStartComplete(success: Boolean, message: String?)
    }

    companion object {
        @JvmStatic
        fun getVersion(): String {
            return "1.0.3.2"
        }

        /**
         * Context must be an Application, or the cast below throws; context, configName and config
         * must be set before start, which reads context.
         */
        @JvmStatic
        fun init(context: Context, configName: String, config: PAISdkConfig) {
            val paiSdkInstance = instance
            f.a(context, "context can not be null")
            f.a(configName, "configName can not be null")
            f.a(config, "PAISdkConfig can not be null")
            paiSdkInstance.context = context
            paiSdkInstance.configName = configName
            paiSdkInstance.config = config
            SdkLogger.debug = config.isDebug()
            l.a(context)
            b.a().a(context as Application)
            // Set last, so start passes its init check only after every field above is filled.
            PaiSdkInstance.initialized.set(true)
        }

        @JvmStatic
        fun isStartSuccess(): Boolean {
            return PaiSdkInstance.started.get()
        }

        /**
         * Null until a start has recorded success, including after a failed start.
         */
        @JvmStatic
        fun service(): IPAIService? {
            val paiSdkInstance = instance
            if (PaiSdkInstance.started.get()) {
                return paiSdkInstance.engine.service()
            }
            return null
        }

        @JvmStatic
        fun start(startListener: StartListener?) {
            val paiSdkInstance = instance
            // Stamped before the init check, so error and sync durations are measured from this
            // call.
            StartHelper.startTime = SystemClock.elapsedRealtime()
            ApiReportStoreImpl.appendRecord(
                "sdk_start_launch_monitor", JSONObject().apply {
                    JSON.putObject(this, "real_machine_time_stamp", System.currentTimeMillis())
                    JSON.putObject(this, "pkg_name", ApiReportStoreImpl.appPackageName)
                    JSON.putObject(
                        this,
                        "sdk_is_first_init",
                        if (!GlobalSettings.getInstance().store.getBoolean("has_init_success", false)) 1 else 0
                    )
                    JSON.putObject(this, "sdk_is_plugin", 0)
                }.toString()
            )
            SdkLogger.log("PAISdkInstance")
            // Without init the listener is answered directly and never queued.
            if (!PaiSdkInstance.initialized.get()) {
                PaiSdkInstance.reportStartError("sdk未初始化，请先初始化sdk之后再启动sdk")
                startListener?.onStartComplete(false, "sdk未初始化，请先初始化sdk之后再启动sdk")
                if (SdkLogger.debug) {
                    TextUtils.isEmpty("PAISdkInstance")
                }
                return
            }
            // Queued before the starting check, so a start already in progress answers this
            // listener through onStartFinished.
            if (startListener != null) {
                paiSdkInstance.startListeners.add(startListener)
            }
            // Only the caller that flips starting from false to true goes on; others return with
            // their listener left in the queue.
            if (!PaiSdkInstance.starting.compareAndSet(false, true)) {
                SdkLogger.log("PAISdkInstance")
            } else if (PaiSdkInstance.started.get()) {
                // Already started: the listener is answered directly and removed from the queue so
                // it is not told twice, and the flag is given back so that later starts are answered
                // too.
                PaiSdkInstance.starting.set(false)
                startListener?.apply {
                    paiSdkInstance.startListeners.remove(this)
                    onStartComplete(true, "sdk启动成功")
                }
                SdkLogger.log("PAISdkInstance")
            } else {
                // Reads the lateinit context, which init has set since the initialized check
                // passed.
                NativeKV.initialize(paiSdkInstance.context)
                val startHelper = StartHelper.InstanceHolder.instance
                val startCallback = StartCallback(paiSdkInstance)
                // The helper is started once; later starts hand the engine straight to the callback
                if (startHelper.started) {
                    startCallback.onEngineReady(StartHelper.getEngine())
                } else {
                    startHelper.callback = startCallback
                    SdkLogger.log("PAISdkStartHelper")
                    startHelper.started = true
                    // Read back from the helper and cast, so the callback stored just above is the
                    // one given the engine.
                    val callback = startHelper.callback
                    val engine = StartHelper.getEngine()
                    (callback as StartCallback).onEngineReady(engine)
                }
                // Time from startTime until onEngineReady returns; e.g. 5000 ms to 5040 ms records
                // 40.
                val duration = SystemClock.elapsedRealtime() - StartHelper.startTime
                ApiReportStoreImpl.appendRecord(
                    "sdk_syn_launch_duration", JSONObject().apply {
                        JSON.putObject(this, "real_machine_time_stamp", System.currentTimeMillis())
                        JSON.putObject(this, "pkg_name", ApiReportStoreImpl.appPackageName)
                        JSON.putObject(this, "sdk_sync_launch_duration", duration)
                    }.toString()
                )
            }
        }

        /**
         * Shared with PaiSdkInstance.InstanceHolder, so config, context, listener queue and engine
         * are the same object the launch code uses.
         */
        @SuppressLint("StaticFieldLeak")
        private val instance = PaiSdkInstance.InstanceHolder.instance
    }
}
