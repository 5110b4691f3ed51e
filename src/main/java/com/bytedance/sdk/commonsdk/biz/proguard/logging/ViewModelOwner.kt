package com.bytedance.sdk.commonsdk.biz.proguard.logging

/**
 * 具有 ViewModel 的对象需实现此接口
 */
interface ViewModelOwner<VM> {
    /**
     * Implementations expose their view model here, and clear() is their hook for releasing it.
     */
    val viewModel: VM

    fun clear()
}
