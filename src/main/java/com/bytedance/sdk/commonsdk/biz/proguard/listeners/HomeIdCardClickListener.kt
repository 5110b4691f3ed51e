/*
 * Click handler that opens IdCardReportFragment through ActivityLauncher with the home fragment's
 * activity and no extra arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.idcardcheck.module.report.IdCardReportFragment
import com.cydeno.flashwriting.module.home.HomePageFragment

class HomeIdCardClickListener(private val fragment: HomePageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity throws if the fragment is detached when the click arrives.
        ActivityLauncher(fragment.requireActivity()).launch(IdCardReportFragment::class.java, null)
    }
}
