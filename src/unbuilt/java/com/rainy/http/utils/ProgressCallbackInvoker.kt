/*
 * Pairs an updater with one progress snapshot so the pair can be run later as a plain no-argument
 * action.
 */
package com.rainy.http.utils

import com.bytedance.sdk.commonsdk.biz.proguard.download2.ProgressData

/**
 * 用进度数据调用进度回调
 * @param progress TempProgressUpdater
 * @param progressData ProgressData
 */
class ProgressCallbackInvoker(progress: TempProgressUpdater, private val progressData: ProgressData) :
    () -> Unit {
    private val progress: ((ProgressData) -> Unit)? = progress

    override fun invoke() {
        // Each run passes the same captured object, so it reports whatever values that object
        // holds at the time.
        progress?.invoke(progressData)
    }
}
