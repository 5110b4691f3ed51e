/*
 * Shows an interstitial ad placement each time the selected home tab changes. The placement and
 * its callback are chosen from the tab id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

import android.widget.TabHost

import com.cydeno.flashwriting.module.home_tab.HomeTabActivity
import com.cydeno.flashwriting.util.AdShowHelper

class HomeTabChangeListener(val activity: HomeTabActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // Ids are compared as strings. "0" picks the first placement and "1" the second. Any other
        // id, including null, falls through to the third.
        when (tabId) {
            "0" -> {
                AdShowHelper.showAdOrAction(
                    activity,
                    "home_inter_first_ad",
                    FirstInterAdCallback
                )
            }
            "1" -> {
                AdShowHelper.showAdOrAction(
                    activity,
                    "home_inter_second_ad",
                    SecondInterAdCallback
                )
            }
            else -> {
                AdShowHelper.showAdOrAction(
                    activity,
                    "home_inter_third_ad",
                    ThirdInterAdCallback
                )
            }
        }
    }
}
