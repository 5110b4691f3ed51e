package com.bytedance.sdk.commonsdk.biz.proguard.gj

import androidx.lifecycle.ViewModel

import com.bytedance.sdk.commonsdk.biz.proguard.dj.ViewModelStoreHolder
import com.bytedance.sdk.commonsdk.biz.proguard.hj.ViewModelResolver
import com.bytedance.sdk.commonsdk.biz.proguard.oj.KoinApplication
import com.bytedance.sdk.commonsdk.biz.proguard.vj.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.wj.Qualifier

import kotlin.reflect.KClass

/**
 * Resolves a [ViewModel] of type [clazz] for the given [owner] through this container's scope.
 */
fun <T : ViewModel> KoinApplication.getViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelStoreHolder,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T = ViewModelResolver.resolveViewModel(koin.getScope(), qualifier, owner, clazz, parameters)
