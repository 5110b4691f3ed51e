package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.bytedance.sdk.commonsdk.biz.proguard.network.MoshiHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import com.squareup.moshi.Moshi

/**
 * Exposes MoshiHolder.moshi for injection as a Kind.Single definition.
 */
val MoshiDefinition: KoinScope.(ParametersHolder) -> Moshi = { MoshiHolder.moshi }
