/*
 * Each click starts a new coroutine in the activity's scope, built from the activity, the bind
 * dialog and the optional dialog. Repeated clicks launch separate coroutines.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h3

import android.app.Dialog
import android.view.View

import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.MainCoroutine
import com.rainy.dialog.CommonBindDialog

import kotlinx.coroutines.launch

class MainDialogClickListener(
    private val activity: AhzyMainActivity,
    private val bindDialog: CommonBindDialog,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.launch(
            block = MainCoroutine(
                this.activity,
                this.bindDialog,
                this.dialog,
                null
            )
        )
    }
}
