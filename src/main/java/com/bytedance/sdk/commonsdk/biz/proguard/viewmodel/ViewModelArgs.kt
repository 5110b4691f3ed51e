/*
 * Groups, without logic, a view model class with Koin's optional qualifier (named parameters),
 * parameter factory and Bundle args, plus the ViewModelStore and saved-state owner.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ViewModelArgs<T : Any>(
    val clazz: KClass<T>,
    val parameters: Qualifier?,
    val initializer: (() -> ParametersHolder)?,
    val args: Bundle?,
    val viewModelStore: ViewModelStore,
    val owner: SavedStateRegistryOwner?)
