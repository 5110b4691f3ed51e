package com.welsalia.teenager.module.opened

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentOpenedBinding
import com.bytedance.sdk.commonsdk.biz.proguard.h1.b
import com.bytedance.sdk.commonsdk.biz.proguard.l4.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.ue.g
import com.bytedance.sdk.commonsdk.biz.proguard.util.d

/**
 * 青少年模式已开启页面
 */
class AhzyTeenagerOpenedFragment : BaseFragment<AhzyTeenagerFragmentOpenedBinding>(),
    d.b {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The tip is optional and shown only when the Bundle carries "tips"; a_2.a() runs either way.
     */
    override fun d(data: Bundle) {
        val tips = data.getString("tips")
        // 已经存在
        if (tips != null) {
            com.bytedance.sdk.commonsdk.biz.proguard.s2.d.d(this, tips)
        }
        a_2.a()
    }

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        g.e(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        // The view lifecycle stops binding updates once the view is destroyed, even if the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.back.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.n4.a_2())
        binding.closeTeenagerMode.setOnClickListener(
            b(
                this,
                2
            )
        )
        binding.modifyPwd.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.z3.a_2(this,
            1
        ))
    }

    /**
     * Returns true so the back press counts as handled here, doing the same as the callback.
     */
    override fun onBackPressed(): Boolean {
        a_2.a()
        return true
    }
}
