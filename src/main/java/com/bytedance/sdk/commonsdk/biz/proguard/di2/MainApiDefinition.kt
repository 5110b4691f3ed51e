/*
 * Yields the AhzyApi by constructing a new MainApiFactory and asking it for the main API, ignoring
 * any parameters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.MainApiFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

val MainApiDefinition: KoinScope.(ParametersHolder) -> AhzyApi = { MainApiFactory().getMainApi() }
