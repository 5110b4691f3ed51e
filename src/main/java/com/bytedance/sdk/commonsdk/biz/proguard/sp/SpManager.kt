package com.bytedance.sdk.commonsdk.biz.proguard.sp

import com.bytedance.sdk.commonsdk.biz.proguard.storage.SpEditorHelper

/**
 * The app's "default" preferences.
 */
object SpManager {

    /**
     * Made on each use, so it follows the application context that AppContextHolder holds.
     */
    val editorHelper: SpEditorHelper
        get() = SpEditorHelper()
}
