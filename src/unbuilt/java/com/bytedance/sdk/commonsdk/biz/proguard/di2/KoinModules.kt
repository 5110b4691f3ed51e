package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.bytedance.sdk.commonsdk.biz.proguard.dsl.buildModule

val viewModelModule = buildModule(ViewModelModuleDefinition)

/**
 * View models resolve AhzyApi from here, so load this with viewModelModule.
 */
val networkModule = buildModule(NetworkModuleDefinition)
