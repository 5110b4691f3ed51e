/*
 * Stand-in for the PAI SDK's start internals (see com/bytedance/sdk/pai/PAISdkConfig.kt): the
 * engine it hands over is the local chat engine.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.launch

import com.bytedance.sdk.commonsdk.biz.proguard.core.LocalChatEngine
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkEngine
import com.bytedance.sdk.commonsdk.biz.proguard.settings.GlobalSettings

class StartHelper {
    @Volatile
    var started = false

    var callback: StartCallback? = null

    object InstanceHolder {
        @JvmField
        val instance = StartHelper()
    }

    companion object {
        @JvmField
        var startTime = 0L

        @JvmStatic
        fun getEngine(): SdkEngine = LocalChatEngine
    }
}

/**
 * Takes the engine once it is ready and finishes the start of [instance]: success when the engine
 * has a service.
 */
class StartCallback(private val instance: PaiSdkInstance) {
    fun onEngineReady(engine: SdkEngine) {
        if (engine.service() == null) {
            val message = "sdk启动失败"
            PaiSdkInstance.reportStartError(message)
            instance.onStartFinished(false, message)
            return
        }
        instance.engine = engine
        GlobalSettings.getInstance().store.edit().putBoolean("has_init_success", true).apply()
        instance.onStartFinished(true, "sdk启动成功")
    }
}
