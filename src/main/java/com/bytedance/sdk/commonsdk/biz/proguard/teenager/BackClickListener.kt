/*
 * Sends a back press to the fragment's activity; if the fragment is no longer attached,
 * requireActivity throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.teenager

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Goes back from [fragment]'s page as the back key does.
 */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressed()
    }
}
