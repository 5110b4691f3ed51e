/*
 * Builds the b instance for the disk layer in a "network" folder, after checking that maxSize and
 * valueCount are positive. If a journal file already exists, it calls A and y on the instance and
 * reopens the journal for appending. Otherwise, or if that path fails, it creates the folder and
 * calls C on a new instance.
 */
package com.welsalia.base.coroutine.cache

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.ck.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.r2.b
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

class DiskCacheFactory(private val cacheVersion: Int, private val valueCount: Int, private val maxSize: Long) : () -> b {
  override fun invoke(): b {
    val context: Application = a_2.b(Application::class.java).value
    // externalCacheDir is null when external storage is not available, so the app's internal
    // cacheDir is the fallback.
    val cacheDir = context.externalCacheDir ?: context.cacheDir
    val directory = File(cacheDir, "network")

    /**
     * 打开磁盘缓存：已有日志文件时读取并继续使用，否则重新创建
     */
    if (maxSize <= 0L) {
      throw IllegalArgumentException("maxSize <= 0")
    } else if (valueCount <= 0) {
      throw IllegalArgumentException("valueCount <= 0")
    } else {
      var cache = b(directory, cacheVersion, valueCount, maxSize)
      var journalFile = cache.c
      if (journalFile.exists()) {
        try {
          cache.A()
          cache.y()
          cache.i = BufferedWriter(FileWriter(journalFile, true), 8192)
          return cache
        } catch (e: IOException) {
          // An IOException on the existing journal leads to delete(), then a fresh instance is
          // built below.
          cache.delete()
        }
      }
      directory.mkdirs();
      cache = b(directory, cacheVersion, valueCount, maxSize)
      cache.C()
      return cache
    }
  }
}
