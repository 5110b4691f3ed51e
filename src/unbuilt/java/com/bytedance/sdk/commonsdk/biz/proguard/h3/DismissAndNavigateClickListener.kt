/*
 * Dismisses the dialog if there is one, then has the main activity run the shared tag-clearing
 * action.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h3

import android.app.Dialog
import android.view.View

import com.welsalia.common.module.main.AhzyMainActivity

class DismissAndNavigateClickListener(
    private val dialog: Dialog?,
    private val activity: AhzyMainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.dismiss()
        activity.runAction(ClearTagLambda.instance)
    }
}
