/*
 * Wraps the view model and network registration lambdas into Koin modules ready to load.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di2

import org.koin.dsl.module

val viewModelModule = module(moduleDeclaration = ViewModelModuleDefinition)

val networkModule = module(moduleDeclaration = NetworkModuleDefinition)
