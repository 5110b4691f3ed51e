/*
 * Stand-in for the PAI SDK's runtime (see com/bytedance/sdk/pai/PAISdkConfig.kt).
 */
package com.bytedance.sdk.commonsdk.biz.proguard.runtime

import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkEngine
import com.bytedance.sdk.pai.IPAIService

class PaiRuntime {
    /**
     * The engine before a start: it has no service.
     */
    object DefaultRuntime {
        @JvmField
        val instance: SdkEngine = object : SdkEngine {
            override fun service(): IPAIService? = null
        }
    }
}
