@file:JvmName("t")

package com.squareup.moshi

import com.bytedance.sdk.commonsdk.biz.proguard.adapter.NonNullJsonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.NullSafeJsonAdapter
import kotlin.ExperimentalStdlibApi
import kotlin.reflect.KType
import kotlin.reflect.javaType

/**
 * Returns a JSON adapter for [ktype]: null-safe if the type is nullable, non-null otherwise.
 */
@ExperimentalStdlibApi
fun <T> Moshi.adapter(ktype: KType): JsonAdapter<T> {
    var jsonAdapter: JsonAdapter<T> = adapter<T>(ktype.javaType)
    // Adapters already wrapped for nullability are returned unchanged, so wrappers never stack.
    if (jsonAdapter !is NullSafeJsonAdapter<*> && jsonAdapter !is NonNullJsonAdapter<*>) {
        // Nullable types accept JSON null; other types are wrapped in NonNullJsonAdapter.
        jsonAdapter = if (ktype.isMarkedNullable) {
            jsonAdapter.nullSafe() as JsonAdapter<T>
        } else if (jsonAdapter !is NonNullJsonAdapter<*>) {
            NonNullJsonAdapter(jsonAdapter) as JsonAdapter<T>
        } else jsonAdapter
    }
    return jsonAdapter
}
