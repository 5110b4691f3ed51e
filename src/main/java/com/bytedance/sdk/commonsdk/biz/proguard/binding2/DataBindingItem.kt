/*
 * Declares an item that supplies a layout id and binds its content.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binding2

import androidx.databinding.ViewDataBinding

interface DataBindingItem<T : ViewDataBinding> {
    fun getLayoutId(): Int

    fun bindContent()
}
