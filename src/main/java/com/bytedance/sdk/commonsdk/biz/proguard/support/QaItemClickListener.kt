/*
 * Opens the Q&A fragment for a clicked question through ActivityLauncher and passes the question
 * as an extra. The companion holds three static helpers that have nothing to do with clicks:
 * building a string around an int, putting a fresh list into a map, and making a child FqName with
 * a null check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.bytedance.sdk.commonsdk.biz.proguard.binder.ItemClickListener
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Item click of the VIP service page's question list.
 */
class QaItemClickListener : ItemClickListener {

    /**
     * Opens the Q&A page for the clicked item.
     */
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // Any item that is not an AhzyVipServiceQa throws a ClassCastException, and a null item
        // also throws.
        val qa = item as AhzyVipServiceQa
        val context = itemView.context
        // The launcher starts from the item view's context, so no activity has to be passed in.
        val launcher = ActivityLauncher(context)
        // The item reaches the fragment under the extra "ahzy_vip_service_qa".
        launcher.putExtra("ahzy_vip_service_qa", qa)
        launcher.startFragment(AhzyVipServiceQaFragment::class.java, null)
    }

    companion object {
        @JvmStatic
        fun infixConcatWithInt(left: String, middle: Int, right: String?): String {
            // Example: ("a", 5, "b") gives "a5b"; a null right appends the text null.
            return StringBuilder(left).append(middle).append(right).toString()
        }

        @JvmStatic
        fun <K, V> createListForKeyIfAbsentPut(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
            // Always stores a new empty list for the key, replacing any existing one, and returns
            // that new list.
            val answer = ArrayList<V>()
            map.put(key, answer)
            return answer
        }

        @JvmStatic
        fun childObjectFqName(fragmentName: String, packageFqName: FqName, message: String): FqName {
            // For example, package a.b and fragment name "C" give a.b.C.
            val child = packageFqName.child(Name.identifier(fragmentName))
            // message becomes the exception text if child is null.
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

    }
}
