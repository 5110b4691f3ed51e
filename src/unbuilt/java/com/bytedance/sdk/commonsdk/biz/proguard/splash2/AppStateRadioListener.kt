/*
 * Stores the chosen app state name in a shared Ref.ObjectRef each time the radio selection
 * changes, so code holding the same ref sees the latest choice.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash2

import android.widget.RadioGroup

import com.welsalia.common.R

import kotlin.jvm.internal.Ref

class AppStateRadioListener(private val mAppState: Ref.ObjectRef<String>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any id not listed leaves the earlier value in place.
        when(checkedId) {
            R.id.auditRadioButton -> mAppState.element = "AUDITING"
            R.id.onlineRadioButton -> mAppState.element = "ONLINE"
            R.id.advertisingRadioButton -> mAppState.element = "ADVERTISING"
        }
    }
}
