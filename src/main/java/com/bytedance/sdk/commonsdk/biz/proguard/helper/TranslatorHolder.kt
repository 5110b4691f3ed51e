/*
 * Holds a cloud translator built for one pair of source and target languages.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.helper

import com.huawei.hms.mlsdk.translate.MLTranslatorFactory
import com.huawei.hms.mlsdk.translate.cloud.MLRemoteTranslateSetting
import com.huawei.hms.mlsdk.translate.cloud.MLRemoteTranslator

class TranslatorHolder {
    /**
     * Stays null until initTranslator runs; each later call replaces it with a new translator.
     */
    var translator: MLRemoteTranslator? = null

    fun initTranslator(sourceLan: String, targetLan: String) {
        val setting = MLRemoteTranslateSetting.Factory()
            // Set the source language code.
            .setSourceLangCode(sourceLan)
            // Set the target language code.
            .setTargetLangCode(targetLan).create()
        translator = MLTranslatorFactory.getInstance().getRemoteTranslator(setting)
    }


}
