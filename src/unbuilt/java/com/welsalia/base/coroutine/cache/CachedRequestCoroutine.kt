/*
 * Reads the shared JsonCache by key and type and passes a non-null hit to cacheCallback.
 */
package com.welsalia.base.coroutine.cache

import com.bytedance.sdk.commonsdk.biz.proguard.hk.a_2
import java.lang.reflect.Type

/**
 * 读取缓存，有缓存时交给 cacheCallback
 */
suspend fun cachedRequest(
  key: String,
  type: Type,
  request: suspend () -> Any?,
  cacheCallback: (suspend (Any) -> Unit)? = null,
  netCallback: (suspend (Any) -> Unit)? = null,
) {
  try {
    val cache = JsonCache.instance.value.get<Any>(key, type)
    // A cache miss or a missing callback ends the call quietly, without throwing.
    cache ?: return
    cacheCallback ?: return
    cacheCallback.invoke(cache)
  } catch (e: Exception) {
    // Errors from Moshi decoding or from cacheCallback itself are caught here, so they never reach
    // the caller.
    a_2.a.a(
      "cache executeFail, key: $key, type: $type, request: $request, cacheCallback: $cacheCallback, netCallback: $netCallback"
    )
  }
}
