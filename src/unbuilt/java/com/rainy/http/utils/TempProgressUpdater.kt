/*
 * Mirrors each progress update into one ProgressData kept in a shared Ref holder and hands that
 * held object to the listener. Later updates overwrite its fields in place, so anyone sharing the
 * Ref reads the latest numbers.
 */
package com.rainy.http.utils

import com.bytedance.sdk.commonsdk.biz.proguard.download2.ProgressData
import com.rainy.http.request.ProgressListener
import kotlin.jvm.internal.Ref

/**
 * 进度更新临时变量 可以直接拿进度回调数据
 * @property tempProgress Ref.ObjectRef<ProgressData>
 * @property actionProgress ((ProgressData) -> Unit)?
 */
class TempProgressUpdater(
    private val tempProgress: Ref.ObjectRef<ProgressData?>,
    actionProgress: ProgressListener,
) : (ProgressData) -> Unit {
    private val actionProgress: ((ProgressData) -> Unit)? = actionProgress

    override fun invoke(progressData: ProgressData) {
        val actionProgress = actionProgress ?: return
        if (tempProgress.element == null) {
            // Copies the values instead of storing progressData itself, so later in-place writes
            // don't alter the caller's object.
            tempProgress.element = ProgressData(
                progressData.progress,
                progressData.currentSize, progressData.totalSize
            )
        } else {
            tempProgress.element?.progress = progressData.progress
            tempProgress.element?.currentSize = progressData.currentSize
            tempProgress.element?.totalSize = progressData.totalSize
        }
        // The listener gets the held copy, not the incoming argument.
        tempProgress.element?.let { actionProgress.invoke(it) }
    }
}
