/*
 * Keeps a global in-memory record of activities in the order they were pushed, each with its
 * simple class name and an optional tag, so callers can go back to an earlier one. popToAndRestore
 * finishes and pops every entry above the first match and then gives a bundle to the match, or to
 * the fragment it hosts, through Restorable. remove drops an entry without finishing it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.app.Activity
import android.os.Bundle

import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment

import java.util.Stack

object ActivityStack {

    /**
     * The bottom holds the first activity pushed and the top the latest; firstOrNull scans from
     * the bottom, so a lookup finds the oldest match.
     */
    val stack =  Stack<ActivityEntry>()

    /**
     * This is not a data class, so == compares identity and popToAndRestore stops only at the
     * exact entry it found.
     */
    class ActivityEntry(val activity: Activity, val activityName: String, val tag: String?){
    }

    fun push(activity: Activity, tag: String?){
        val entry = ActivityEntry(activity, activity.javaClass.simpleName, tag)
        stack.add(entry)
    }

    /**
     * Tags must be equal, and null matches only null; if nothing matches, the stack is left
     * untouched. Example: with [A, B(t), C, D], calling with B's class and t finishes D, then C,
     * and B gets the bundle.
     */
    fun popToAndRestore(bundle: Bundle?, tag: String?, activityClass: Class<*>){
        // 按简单类名及tag查找目标
        val entry = stack.firstOrNull { activityClass.simpleName == it.activityName && tag == it.tag } ?: return
        while (stack.isNotEmpty()){
            val pop = stack.peek()
            if(entry == pop){
                if(bundle != null){
                    // A non-Restorable target is skipped without error; a null bundle skips the
                    // restore but still ends the unwinding.
                    if(pop.activity is FragmentContainActivity){
                        (pop.activity.getFragment() as? Restorable)?.onRestore(bundle)
                    }else{
                        (pop.activity as? Restorable)?.onRestore(bundle)
                    }
                }
                return
            }
            stack.pop()
            pop.activity.finish()
        }
    }

    /**
     * 回到承载AhzyTeenagerOpenedFragment的[FragmentContainActivity]并传递bundle
     */
    fun restoreOpenedFragment(bundle: Bundle?){
        // Because tag is null, the template adds the literal text "null" after the simple name, so
        // only an activity pushed with that exact string matches.
        val tag: String? = null
        popToAndRestore(bundle, "${AhzyTeenagerOpenedFragment::class.java.simpleName}${tag}", FragmentContainActivity::class.java)
    }

    /**
     * 回退到时接收bundle的Activity或Fragment
     * @see [restoreOpenedFragment]
     */
    interface Restorable {
        fun onRestore(bundle: Bundle)
    }

    /**
     * Only the first entry holding this instance is removed, and nothing happens if there is none.
     */
    fun remove(activity: Activity) {
        stack.firstOrNull { activity == it.activity }?.let {
            stack.remove(it)
        }
    }
}
