/*
 * Lock page that TeenagerUsageMonitor opens once daily usage passes its limit. initView gives it a
 * white, light-style status bar, binds the layout to this activity's lifecycle, and attaches click
 * listeners to the closeTeenagerMode and exitApp views.
 */
package com.welsalia.teenager.module.locked

import android.graphics.Color
import android.os.Bundle
import com.welsalia.base.arch.BaseActivity
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentLockedBinding
import com.bytedance.sdk.commonsdk.biz.proguard.h3.ActionClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.ExitAppClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityStack
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil

class AhzyTeenagerLockedActivity : BaseActivity<AhzyTeenagerFragmentLockedBinding>(),
    ActivityStack.Restorable {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Restoring this page just backs out of it; the Bundle's contents are ignored.
     */
    override fun onRestore(bundle: Bundle) {
        onBackPressed()
    }

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        WindowStyleUtil.applyLightStatusBar(this)
        window.statusBarColor = Color.WHITE
        binding.lifecycleOwner = this
        binding.closeTeenagerMode.setOnClickListener(ActionClickListener(this, 1))
        binding.exitApp.setOnClickListener(ExitAppClickListener())

    }
}
