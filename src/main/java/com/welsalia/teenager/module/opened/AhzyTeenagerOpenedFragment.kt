/*
 * Styles the status bar white, binds the layout to the view lifecycle, and gives the back,
 * closeTeenagerMode and modifyPwd views their click listeners. Both the back action and onRestore
 * end by calling TeenagerPwdStore.exitTeenagerPages, and onRestore may first show a toast taken
 * from the Bundle's "tips" string.
 */
package com.welsalia.teenager.module.opened

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBinding
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ConfirmClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.h1.MultiActionClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.ExitTeenagerPagesClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.TeenagerPwdStore
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityStack
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil

/**
 * 青少年模式已开启页面
 */
class AhzyTeenagerOpenedFragment : BaseFragment<AhzyTeenagerFragmentOpenedBinding>(),
    ActivityStack.Restorable {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The tip is optional and shown only when the Bundle carries "tips"; the teenager pages close
     * either way.
     */
    override fun onRestore(bundle: Bundle) {
        val tips = bundle.getString("tips")
        // 已经存在
        if (tips != null) {
            ToastUtils.show(this, tips)
        }
        TeenagerPwdStore.exitTeenagerPages()
    }

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WindowStyleUtil.applyLightStatusBar(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        // The view's lifecycle owner is used rather than the fragment, so the binding stops
        // observing when the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.back.setOnClickListener(ExitTeenagerPagesClickListener())
        binding.closeTeenagerMode.setOnClickListener(
            MultiActionClickListener(
                this,
                2
            )
        )
        binding.modifyPwd.setOnClickListener(ConfirmClickListener(this,
            1
        ))
    }

    /**
     * Back always leaves the teenager pages, the same way onRestore does, and reports true.
     */
    override fun onBackPressed(): Boolean {
        TeenagerPwdStore.exitTeenagerPages()
        return true
    }
}
