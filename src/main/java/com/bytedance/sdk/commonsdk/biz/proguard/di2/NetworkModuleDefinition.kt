package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.core.module.Module

// Registers the network singletons.
val NetworkModuleDefinition: Module.() -> Unit = {
    single<AhzyApi>(definition = MainApiDefinition)
    single<Moshi>(definition = MoshiDefinition)
}
