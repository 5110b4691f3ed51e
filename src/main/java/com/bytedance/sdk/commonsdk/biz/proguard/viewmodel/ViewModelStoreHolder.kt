package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

/**
 * VM 存储类 (仅持有存储和 Owner)
 */
class ViewModelStoreHolder(
    val store: ViewModelStore,
    val owner: SavedStateRegistryOwner?
)
