package com.welsalia.teenager.module.locked

import android.graphics.Color
import android.os.Bundle
import com.welsalia.base.arch.BaseActivity
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentLockedBinding
import com.bytedance.sdk.commonsdk.biz.proguard.h3.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.ue.g
import com.bytedance.sdk.commonsdk.biz.proguard.util.d

class AhzyTeenagerLockedActivity : BaseActivity<AhzyTeenagerFragmentLockedBinding>(),
    d.b {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Any callback received here leaves the lock screen as a back press would.
     */
    override fun d(data: Bundle) {
        onBackPressed()
    }

    /**
     * False keeps the base class's status bar; initView sets it white.
     */
    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        g.e(this)
        window.statusBarColor = Color.WHITE
        // Lets bound LiveData update the layout while this activity is alive.
        binding.lifecycleOwner = this
        binding.closeTeenagerMode.setOnClickListener(a_2(this, 1))
        binding.exitApp.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.m4.a_2())

    }
}
