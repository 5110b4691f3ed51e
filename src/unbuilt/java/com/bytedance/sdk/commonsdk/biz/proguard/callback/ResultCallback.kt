package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.bytedance.sdk.commonsdk.biz.proguard.log.LogRecord

/**
 * 结果回调。
 */
fun interface ResultCallback {

    /**
     * 返回结果。
     *
     * @param record 日志实体。
     */
    fun onResult(record: LogRecord)


}
