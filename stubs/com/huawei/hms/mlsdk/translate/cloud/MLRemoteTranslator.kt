/*
 * Stand-in for Huawei ML Kit's remote (cloud) translator, which cannot be had here. It does not
 * know the languages: it marks the text with the language pair it was set up for, so a result
 * always follows its input and the pair, and it fails on input it cannot take.
 */
package com.huawei.hms.mlsdk.translate.cloud

import com.huawei.hmf.tasks.Task

class MLRemoteTranslateSetting private constructor(val sourceLangCode: String?, val targetLangCode: String?) {
    class Factory {
        private var source: String? = null
        private var target: String? = null
        fun setSourceLangCode(code: String) = apply { source = code }
        fun setTargetLangCode(code: String) = apply { target = code }
        fun create() = MLRemoteTranslateSetting(source, target)
    }
}

class MLRemoteTranslator(private val setting: MLRemoteTranslateSetting) {

    /**
     * Unlike ML Kit's cloud translator, the task here is settled before it is returned, not later
     * when a service answers. For example, zh→en on "你好" gives "[zh→en] 你好".
     */
    fun asyncTranslate(text: String?): Task<String> {
        val task = Task<String>()
        val target = setting.targetLangCode
        when {
            text.isNullOrBlank() -> task.setException(IllegalArgumentException("empty text"))
            target.isNullOrEmpty() -> task.setException(IllegalArgumentException("no target language"))
            target == setting.sourceLangCode -> task.setResult(text)
            else -> task.setResult("[${setting.sourceLangCode ?: "auto"}→$target] $text")
        }
        return task
    }
}
