package com.bytedance.sdk.commonsdk.biz.proguard.hometab

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.FragmentManager

import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bytedance.sdk.commonsdk.biz.proguard.tab.BaseTabAdapter

/**
 * Host and manager are nullable but forced non-null; passing null throws NullPointerException on
 * construction.
 */
class HomeTabAdapter(host: StableFragmentTabHost?, manager: FragmentManager?, context: Context) :
    BaseTabAdapter(
        host!!, manager!!, context
    ) {

    override val tabColor = Color.parseColor("#FF006FFF")

    /**
     * Three entries each, matching the three titles.
     */
    override val tabIcons: Array<Int>? = arrayOf(
        2131231727,
        2131231731,
        2131231729
    )

    override val tabIconsAlt: Array<Int>? = arrayOf(
        2131231726,
        2131231730,
        2131231728
    )

    override val tabTitles: Array<Int>? = arrayOf(2131821197, 2131821198, 2131821196)

}
