package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.app.Dialog
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

/**
 * With mode 0, target must be a Dialog or null. Any other mode casts target to
 * AhzyTeenagerOpenedFragment, and the cast throws if it is anything else. Mode 0 belongs to the
 * Huifu Alipay dialog, which is not in this build: it only closes the dialog.
 */
class ConfirmClickListener(val target: View.OnCreateContextMenuListener?, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val dialog = target as Dialog?
                dialog?.dismiss()
            }

            else -> {
                val fragment = target as AhzyTeenagerOpenedFragment
                val contents = AhzyTeenagerOpenedFragment.DEFAULT_VALUE
                val launcher = ActivityLauncher(fragment)
                launcher.putExtra("type", 1)
                launcher.startFragment(AhzyTeenagerInputPwdCommonFragment::class.java, "1")
            }
        }
    }
}
