/*
 * Finds a ViewBinding class among the generic type arguments in a component's class hierarchy and
 * calls its static inflate(LayoutInflater, ViewGroup?, Boolean) by reflection. This lets a base
 * class inflate its subclass's binding without naming it. getTargetClass does the lookup and
 * invokeInflate uses its result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper

import java.io.InvalidClassException
import java.lang.reflect.ParameterizedType

// 通过反射获取 ViewBinding
fun <VB : ViewBinding> getTargetClass(c: Class<*>): Class<VB> {
    // Walks up until a class whose superclass is parameterized; for class MyFragment :
    // BaseFragment<MyBinding>(), this stops at MyFragment with MyBinding.
    if (c.genericSuperclass !is ParameterizedType) {
        return getTargetClass(c.superclass)
    }
    val actualTypeArguments = (c.genericSuperclass as ParameterizedType).actualTypeArguments
    // Only the first argument is checked, and only by whether its simple name contains "Binding";
    // a first argument that is not a Class throws ClassCastException.
    if (actualTypeArguments.isNotEmpty() && (actualTypeArguments[0] as Class<*>).simpleName.contains("Binding")) {
        @Suppress("UNCHECKED_CAST")
        return actualTypeArguments[0] as Class<VB>
    }
    if (c.superclass == null) {
        throw InvalidClassException("The first generic type a class must be ViewBinding")
    }
    // A non-binding first argument sends the search further up the hierarchy.
    return getTargetClass(c.superclass)
}

fun <VB : ViewBinding> invokeInflate(
    component: Any,
    inflater: LayoutInflater,
    container: ViewGroup?
): VB {
    val targetClass = getTargetClass<VB>(component.javaClass)
    val method = targetClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    LogHelper.i("invokeInflate() called with: component = [$component], inflater = [$inflater], container = [$container], targetClass = [$targetClass]")
    // inflate is static, so the receiver is ignored; false keeps the root view out of the
    // container.
    @Suppress("UNCHECKED_CAST")
    return method.invoke(targetClass, inflater, container, false) as VB
}
