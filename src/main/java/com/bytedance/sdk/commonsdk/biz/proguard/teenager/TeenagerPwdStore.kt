/*
 * Each var reads and writes its own preference key through PreferenceProperty. The mode flag is
 * private and changes only through pwdStatusLiveData, which saves every value it is given.
 * exitTeenagerPages closes the teenager pages that ActivityStack lists.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.teenager

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.toast.PreferenceProperty
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityStack
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.teenager.TeenagerUsageMonitor
import kotlinx.coroutines.Job

/**
 * The teenager mode's state, kept in SharedPreferences: the password, whether the mode is on, and
 * today's use (the start of the counting day and the seconds used since).
 */
object TeenagerPwdStore {

    var pwd by PreferenceProperty("", "teenager_pwd")

    private var pwdStatus by PreferenceProperty(false, "teenager_pwd_status")

    var lastResetTime by PreferenceProperty(0L, "teenager_last_reset_time")

    var elapsedTime by PreferenceProperty(0L, "teenager_elapsed_time")

    /**
     * Whether the mode is on; each value set is saved.
     */
    val pwdStatusLiveData: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>(pwdStatus) {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            // A null value is saved as false.
            pwdStatus = value == true
        }
    }

    /**
     * The running usage counter.
     */
    var job: Job? = null

    suspend fun countUsageTime() = TeenagerUsageMonitor.monitor()

    /**
     * Closes every page of the teenager mode still open.
     */
    fun exitTeenagerPages() {
        // A page counts when its activity is a FragmentContainActivity whose fragment class is in
        // com.welsalia.teenager or a package below it. filter returns a new list, so removing
        // pages from the stack inside forEach does not disturb the loop.
        ActivityStack.stack.filter {
            (it.activity as? FragmentContainActivity)?.getFragment()?.javaClass?.name?.startsWith("com.welsalia.teenager.") == true
        }.forEach {
            ActivityStack.stack.remove(it)
            it.activity.finish()
        }
    }
}
