package com.bytedance.sdk.commonsdk.biz.proguard.callback

/**
 * 标识接口。
 */
interface MarkerInterface
