/*
 * Click handler that dismisses the dialog when one is given. It then asks AdShowHelper to show the
 * home interstitial ad or run HomeInterAdCallback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.hometab

import android.app.Dialog
import android.view.View

import com.cydeno.flashwriting.module.home_tab.HomeTabActivity
import com.cydeno.flashwriting.util.AdShowHelper

/**
 * [dialog] 为null时表示不需要dismiss.
 */
class DismissDialogClickListener(val dialog: Dialog?, val activity: HomeTabActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        AdShowHelper.showAdOrAction(activity, "home_inter_ad", HomeInterAdCallback)
    }
}
