package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel3

import com.bytedance.sdk.commonsdk.biz.proguard.definition.BeanDefinition

// Marks the definition as one that provides a view model.
fun BeanDefinition<*>.setIsViewModel() {
    // Overwrites any earlier value stored under this key.
    paramMap.data["isViewModel"] = java.lang.Boolean.TRUE
}
