/*
 * Runs after a bind dialog succeeds. It refreshes the home fragment's state, shows a success
 * toast, saves a true "regex" flag in preferences and cancels the optional dismiss dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.app.Dialog
import com.bytedance.sdk.commonsdk.biz.proguard.sp.SpManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.rainy.dialog.CommonBindDialog

class BindDialogSuccessRunnable(private val fragment: HomePageFragment, private val bindDialog: CommonBindDialog<*>, private val dismissDialog: Dialog?) : Runnable {
    override fun run() {
        fragment.refreshState()
        ToastUtils.showSuccess(bindDialog, "认证中成功")
        // apply() writes in the background, so the flag can be read at once but may reach disk
        // later.
        SpManager.editorHelper.editor.putBoolean("regex", true).apply()
        // A null dismissDialog skips the cancel.
        dismissDialog?.cancel()
    }
}
