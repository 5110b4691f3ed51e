package com.bytedance.sdk.commonsdk.biz.proguard.request

/**
 * What a photo pick asks for: at most [maxCount] pictures.
 */
class PhotoRequest(val maxCount: Int)
