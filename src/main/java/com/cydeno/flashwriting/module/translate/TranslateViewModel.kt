/*
 * Holds the translation language pair as live data, each code with its shown name, starting at zh
 * to en.
 */
package com.cydeno.flashwriting.module.translate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cydeno.flashwriting.module.base.MYBaseViewModel

class TranslateViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Code and name change together; the language handlers set both from one list entry.
     */
    val sourceCode = MutableLiveData("zh")
    val sourceName = MutableLiveData("中文")
    val targetCode = MutableLiveData("en")
    val targetName = MutableLiveData("英语")
}
