/*
 * Holds statistics settings whose defaults include a 60,000 ms (one minute) gap. Only
 * statisticsHelper has no default, so callers must always supply it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h4

data class StatisticsConfig(

    val gapMillSeconds: Long = 60_000L,

    val maxCountOfUpload: Int = 100,

    val maxCountOfLive: Int = 1000,

    val isNeedCloseActivityWhenCrash: Boolean = true,

    val exceptionHandler: ((Thread, Throwable) -> Boolean)? = null,

    val isNeedDeviceInfo: Boolean = false,

    val statisticsHelper: StatisticsUploader
)
