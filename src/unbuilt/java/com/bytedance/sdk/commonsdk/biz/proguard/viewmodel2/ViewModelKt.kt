/*
 * Resolves a ViewModel through a Koin factory. The owner and an optional Bundle are gathered into
 * one argument object, and that object picks the factory, the store and the cache key.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel2

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.b
import com.bytedance.sdk.commonsdk.biz.proguard.yj.c

import kotlin.reflect.KClass

import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.androidx.viewmodel.factory.StateViewModelFactory

internal fun <T : ViewModel> c.getViewModel(
    qualifier: com.bytedance.sdk.commonsdk.biz.proguard.wj.a_2?,
    additionalArgs: (() -> Bundle)?,
    owner: () -> com.bytedance.sdk.commonsdk.biz.proguard.jj.a_2,
    clazz: KClass<T>,
    parameters: (() -> com.bytedance.sdk.commonsdk.biz.proguard.vj.a_2)?
): T {
    val holder = owner.invoke()
    // When additionalArgs is absent, null is passed on.
    val extraArgs = additionalArgs?.invoke()
    val arg = b(
        clazz, qualifier, parameters, extraArgs,
        holder.a, holder.b
    )
    // StateViewModelFactory is used only when both arg.f and arg.d are non-null; otherwise
    // DefaultViewModelFactory is used.
    val factory = if (arg.f != null && arg.d != null) {
        StateViewModelFactory(this, arg)
    } else {
        DefaultViewModelFactory(this, arg)
    }
    val provider = ViewModelProvider(arg.e, factory)
    val viewModelJavaClass = arg.a.java
    // A non-null arg.b becomes the key string, so each distinct value gets its own instance, and a
    // repeated key returns the cached one.
    return if (arg.b != null) {
        provider.get(arg.b.toString(), viewModelJavaClass)
    } else {
        provider.get(viewModelJavaClass)
    }
}
