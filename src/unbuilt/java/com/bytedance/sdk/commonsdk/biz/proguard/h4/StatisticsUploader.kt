/*
 * Uploads a batch of statistics entities in a suspending call that reports success as a Boolean.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h4

import com.welsalia.statistics.db.entity.StatisticsEntity

interface StatisticsUploader {

    suspend fun uploadStatistics(statistics: List<StatisticsEntity>): Boolean

    val versionCode: Int

    val name: String
}
