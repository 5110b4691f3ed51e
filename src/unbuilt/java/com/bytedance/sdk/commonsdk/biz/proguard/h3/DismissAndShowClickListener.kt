/*
 * Dismisses the dialog if there is one, then has the main activity run a new MainActivityRefresher
 * built for it on each click.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h3

import android.app.Dialog
import android.view.View

import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.MainActivityRefresher

class DismissAndShowClickListener(
    private val dialog: Dialog?,
    private val activity: AhzyMainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.dismiss()
        activity.runAction(MainActivityRefresher(activity))
    }
}
