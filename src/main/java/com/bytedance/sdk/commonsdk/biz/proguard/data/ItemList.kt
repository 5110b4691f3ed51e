/*
 * Holds a mutable list of untyped items that starts empty and is filled by callers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.data

class ItemList {

    val items = ArrayList<Any>()
}
