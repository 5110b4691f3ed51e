package com.bytedance.sdk.commonsdk.biz.proguard.viewbinding

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

@JvmName("inflate")
fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
    // Invoking with a null receiver only works for a static inflate(LayoutInflater) method.
    return (ViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater)) as ViewBinding
}
