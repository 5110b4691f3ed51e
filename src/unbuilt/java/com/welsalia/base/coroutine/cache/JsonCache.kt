/*
 * Keeps Moshi-serialised JSON strings in two layers, the store built by d(maxSize) and a disk
 * layer, both created lazily. put serialises the value, stores it in the first layer, and then
 * writes it to disk under a URL-encoded key. get checks the first layer, falls back to disk, and
 * parses the result with a Moshi adapter for the given type. One shared object is reached through
 * the companion's lazy instance.
 */
package com.welsalia.base.coroutine.cache

import com.bytedance.sdk.commonsdk.biz.proguard.r2.b
import com.bytedance.sdk.commonsdk.biz.proguard.r2.d
import com.squareup.moshi.Moshi
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.net.URLEncoder
import java.nio.charset.Charset

class JsonCache {

  /**
   * 1024 * 1024 * 10 = 10,485,760; this value goes to both layers.
   */
  val maxSize: Long = 1024 * 1024 * 10 // 10MB
  val cacheVersion = 1
  val valueCount = 1
  val diskCache = lazy {
    com.bytedance.sdk.commonsdk.biz.proguard.r2.a_2(cacheVersion, valueCount, maxSize)
  }

  val memoryCache = lazy { d(maxSize) }

  companion object {
    val instance = lazy { JsonCache() }
  }

  fun <T> get(key: String, type: Type): T? {
    val json = memoryCache.value.a.a.get(key) ?: run {
      // 内存中没有时从磁盘读取，磁盘使用 URL 编码后的 key
      val encodedKey = URLEncoder.encode(key, "utf-8")
      var snapshot: b.d? = null
      var stream: InputStream? = null
      try {
        snapshot = diskCache.value.a.value.w(encodedKey)
        // Only index 0 is read, matching valueCount = 1; a null snapshot is a disk miss.
        stream = if (snapshot != null) snapshot.b[0] else null
        if (stream == null) null else String(stream.readBytes(), Charset.defaultCharset())
      } catch (e: IOException) {
        try {
          stream?.close()
        } catch (ignored: IOException) {
        }
        null
      } finally {
        snapshot?.close()
      }
    }
    return if (json != null) {
      // Moshi parse errors are not caught here; cachedRequest's catch block absorbs them.
      com.bytedance.sdk.commonsdk.biz.proguard.ck.a_2.b(Moshi::class.java).value.adapter<T>(type).fromJson(json.toString())
    } else {
      null
    }
  }

  fun put(value: Any?, key: String, type: Type) {
    // Empty keys and null values are skipped, so nothing is stored for them.
    if (key == "") {
      return
    }
    if (value == null) {
      return
    }
    val json = com.bytedance.sdk.commonsdk.biz.proguard.ck.a_2.b(Moshi::class.java).value.adapter<Any>(type).toJson(value)

    // The first layer is written before disk, so a failed disk write still leaves this entry in
    // place.
    memoryCache.value.a.a.put(key, json)

    val encodedKey = URLEncoder.encode(key, "utf-8")
    val diskLruCache = diskCache.value.a
    if (diskLruCache.value != null) {
      var editor: b.b_2? = null
      var writer: BufferedWriter? = null
      try {
        // A null editor from v ends put without touching disk.
        editor = diskLruCache.value.v(encodedKey) ?: return
        writer = BufferedWriter(OutputStreamWriter(editor.b()))
        writer.write(json)
        // flushed before the commit, so the entry's size and any write error are known to it
        writer.flush()
        // 提交写入，写入出错时移除该条目
        if (editor.b_4) {
          b.a(diskLruCache.value, editor, false)
          diskLruCache.value.D(editor.a.a)
        } else {
          b.a(diskLruCache.value, editor, true)
        }
        diskLruCache.value.flush()
      } catch (e: IOException) {
        try {
          // Any IOException calls a() on the editor and is swallowed, so put does not throw it.
          editor?.a()
        } catch (ignored: IOException) {
        }
      } finally {
        try {
          writer?.close()
        } catch (ignored: IOException) {
        }
      }
    }
  }
}
