/*
 * Adds a definition to the set. An equal existing entry throws DefinitionOverrideException unless
 * the bean's h.b flag is set, in which case the new bean replaces it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.koin

import com.bytedance.sdk.commonsdk.biz.proguard.rj.a_2
import org.koin.core.error.DefinitionOverrideException

/**
 * 已存在相同定义时，允许覆盖则替换，否则抛出异常。
 */
fun HashSet<a_2<*>>.addDefinition(bean: a_2<*>) {
    val added = add(bean)
    val override = bean.h.b
    if (!added && !override) {
        throw DefinitionOverrideException(
            "Definition '$bean' try to override existing definition. Please use override option to fix it"
        )
    }

    if (added || !override) {
        return
    }

    // add alone keeps the old equal element, so it is removed first to let the new bean take its
    // place.
    remove(bean)
    add(bean)
}
