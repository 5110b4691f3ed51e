/*
 * Built once; KotlinJsonAdapterFactory maps Kotlin classes by reflection, so no generated adapters
 * are needed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The shared JSON reader/writer of the network layer and the stored session.
 */
object MoshiHolder {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
