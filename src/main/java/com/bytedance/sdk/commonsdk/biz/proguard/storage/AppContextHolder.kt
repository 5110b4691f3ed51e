/*
 * Holds a process-wide Context; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    lateinit var context: Context
}
