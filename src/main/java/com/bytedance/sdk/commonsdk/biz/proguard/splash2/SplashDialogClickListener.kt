/*
 * Dismisses the dialog when one was passed, then calls AhzySplashActivity.continueLaunch with the
 * stored activity, so a null dialog only skips the dismissal.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash2

import android.app.Dialog
import android.view.View

import com.welsalia.common.module.AhzySplashActivity

class SplashDialogClickListener(
    private val dialog: Dialog?,
    private val activity: AhzySplashActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog?.dismiss()
        AhzySplashActivity.continueLaunch(activity)
    }
}
