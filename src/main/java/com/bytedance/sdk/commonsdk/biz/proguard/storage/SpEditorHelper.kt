/*
 * Opens the private "default" preferences file through AppContextHolder, which must already hold a
 * context, and exposes one editor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.content.Context
import android.content.SharedPreferences

class SpEditorHelper() {

    val preferences: SharedPreferences =
        AppContextHolder.context.getSharedPreferences("default", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = preferences.edit()

    init {
        editor.apply()
    }

}
