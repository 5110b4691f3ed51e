/*
 * Pairs a duration with its unit; the default is ten seconds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config

import java.util.concurrent.TimeUnit

data class TimeConfig(
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val time: Long = 10
)
