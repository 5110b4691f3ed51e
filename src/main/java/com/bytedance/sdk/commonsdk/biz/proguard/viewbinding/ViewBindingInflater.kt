/*
 * Inflates any ViewBinding subclass by calling its static inflate(LayoutInflater) through
 * reflection, so no parent view is given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewbinding

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

@JvmName("inflate")
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB {
    // The binding class VB has a static inflate(LayoutInflater), invoked with a null receiver.
    return (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater)) as VB
}
