package com.bytedance.sdk.commonsdk.biz.proguard.detector

import com.bytedance.sdk.commonsdk.api.detector_api.IPangrowthDetectorService

/**
 * 全局检测服务持有者。
 */
object DetectorServiceHolder {

    /**
     * 服务实例。
     */
    @JvmField
    var service: IPangrowthDetectorService? = null

}
