/*
 * Holds two shared, mutable string sets that keep insertion order and drop duplicates, exposed as
 * static fields named whitelist and blacklist.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging

object LogFilters {
    @JvmField
    val whitelist = LinkedHashSet<String>()//白名单
    @JvmField
    val blacklist = LinkedHashSet<String>()//黑名单
}
