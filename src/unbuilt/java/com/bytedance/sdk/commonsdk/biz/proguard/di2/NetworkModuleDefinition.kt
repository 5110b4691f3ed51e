package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.RequestApi
import com.bytedance.sdk.commonsdk.biz.proguard.definition.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.koin.DefinitionRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.koin.addDefinition
import com.squareup.moshi.Moshi
import org.koin.core.definition.Kind

// Registers the network singletons.
val NetworkModuleDefinition: DefinitionRegistry.() -> Unit = {
    definitions.addDefinition(
        BeanDefinition(qualifier, AhzyApi::class, MainApiDefinition, Kind.Single, emptyList(), createOptions(false))
    )
    definitions.addDefinition(
        BeanDefinition(qualifier, RequestApi::class, RequestApiDefinition, Kind.Single, emptyList(), createOptions(false))
    )
    definitions.addDefinition(
        BeanDefinition(qualifier, Moshi::class, MoshiDefinition, Kind.Single, emptyList(), createOptions(false))
    )
}
