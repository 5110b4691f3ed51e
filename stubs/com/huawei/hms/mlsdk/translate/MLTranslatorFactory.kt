/*
 * Stand-in for Huawei ML Kit's translator factory (see cloud/MLRemoteTranslator.kt).
 */
package com.huawei.hms.mlsdk.translate

import com.huawei.hms.mlsdk.translate.cloud.MLRemoteTranslateSetting
import com.huawei.hms.mlsdk.translate.cloud.MLRemoteTranslator

class MLTranslatorFactory private constructor() {
    fun getRemoteTranslator(setting: MLRemoteTranslateSetting) = MLRemoteTranslator(setting)

    companion object {
        private val instance = MLTranslatorFactory()

        @JvmStatic
        fun getInstance() = instance
    }
}
