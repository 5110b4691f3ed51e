/*
 * Supplies the appearance of the home tab bar to BaseTabAdapter. It sets a highlight color and,
 * for the home, tools and mine tabs, a normal icon, a checked icon and a title.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.FragmentManager

import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.cydeno.flashwriting.R
import com.bytedance.sdk.commonsdk.biz.proguard.tab.BaseTabAdapter

/**
 * Both host and manager are force-unwrapped, so passing null for either throws when the adapter is
 * constructed.
 */
class HomeTabAdapter(host: StableFragmentTabHost?, manager: FragmentManager?, context: Context) :
    BaseTabAdapter(
        host!!, manager!!, context
    ) {

    override val tabColor = Color.parseColor("#FF006FFF")

    /**
     * The icon, checked icon and title arrays list the tabs in the same order, home, tools, mine,
     * so a given index refers to the same tab in all three.
     */
    override val tabIcons: Array<Int>? = arrayOf(
        R.drawable.tab_home_normal,
        R.drawable.tab_tools_normal,
        R.drawable.tab_mine_normal
    )

    override val tabIconsAlt: Array<Int>? = arrayOf(
        R.drawable.tab_home_checked,
        R.drawable.tab_tools_checked,
        R.drawable.tab_mine_checked
    )

    override val tabTitles: Array<Int>? = arrayOf(R.string.tab_title_home, R.string.tab_title_tools, R.string.tab_title_mine)

}
