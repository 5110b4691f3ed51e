/*
 * Stores a value in the shared JsonCache under the given key and type, and catches any Exception
 * so callers never see it.
 */
package com.welsalia.base.coroutine.cache

import com.bytedance.sdk.commonsdk.biz.proguard.hk.a_2
import java.lang.reflect.Type

suspend fun cacheSave(
  value: Any?,
  key: String,
  type: Type,
) {
  try {
    JsonCache.instance.value.put(value, key, type)
  } catch (e: Exception) {
    a_2.a.a("save cache executeFail: ${e.message}, key: $key, type: $type")
  }
}
