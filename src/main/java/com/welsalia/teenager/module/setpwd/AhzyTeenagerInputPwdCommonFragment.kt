/*
 * Checks the typed code against TeenagerPwdStore.pwd and then acts according to the "type"
 * argument. initView sets a white status bar, the title and the four-digit field, which enables
 * confirm only when full. The confirm click goes through InputPwdClickListener. enteringNewPwd is
 * the only state: once set, the next submission stores the input instead of comparing it. For
 * types 4 and 5, closeMode clears the job, status and password held in TeenagerPwdStore before the
 * screen stack is restored.
 */
package com.welsalia.teenager.module.setpwd

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.BackClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.TeenagerPwdStore
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityStack
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import com.bytedance.sdk.commonsdk.biz.proguard.wxpay.InputPwdClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentInputPwdCommonBinding
import com.welsalia.teenager.module.locked.AhzyTeenagerLockedActivity

/**
 * Entry of the current teenager password; argument "type" says what it allows: 1 change the
 * password (the new one is asked next), 4 turn the mode off, 5 turn the mode off from the lock
 * screen.
 */
class AhzyTeenagerInputPwdCommonFragment : BaseFragment<AhzyTeenagerFragmentInputPwdCommonBinding>() {

    /**
     * Read on every access. A missing argument bundle or key gives 0, which matches no branch in
     * submitPwd, so a right password then does nothing.
     */
    private val type get() = arguments?.getInt("type") ?: 0

    /**
     * Set once the current password was right while changing it.
     */
    private var enteringNewPwd = false

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WindowStyleUtil.applyLightStatusBar(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.lifecycleOwner = viewLifecycleOwner
        // Only type 1 gets the first title; every other value, 0 included, gets the second.
        binding.title.text = if (type == 1) "修改密码" else "关闭青少年模式"
        binding.verifyCode.enableWhenComplete(binding.confirm)
        binding.back.setOnClickListener(BackClickListener(this))
        binding.confirm.setOnClickListener(InputPwdClickListener(this, 1))
    }

    fun submitPwd() {
        val input = binding.verifyCode.text.toString()
        // With type 1 this branch is reached only after the old password matched, so the input is
        // stored without being compared.
        if (enteringNewPwd) {
            TeenagerPwdStore.pwd = input
            ActivityStack.restoreOpenedFragment(bundleOf("tips" to "密码修改成功"))
            return
        }
        // On a mismatch the field is cleared; that change reaches enableWhenComplete, so confirm
        // turns disabled and grey again.
        if (input != TeenagerPwdStore.pwd) {
            binding.tips.text = "密码错误，请重新输入"
            binding.tips.setTextColor(Color.parseColor("#F83E1D"))
            binding.verifyCode.setText("")
            return
        }
        when (type) {
            1 -> {
                // Example: stored "1234", type 1, entry "1234" sets the flag and clears the field;
                // the next entry "5678" becomes the password.
                enteringNewPwd = true
                binding.tips.text = "请输入新密码"
                binding.tips.setTextColor(Color.parseColor("#FF575A5D"))
                binding.verifyCode.setText("")
            }
            4 -> {
                closeMode()
                ActivityStack.restoreOpenedFragment(bundleOf("tips" to "青少年模式已关闭"))
            }
            5 -> {
                closeMode()
                ActivityStack.popToAndRestore(Bundle(), null, AhzyTeenagerLockedActivity::class.java)
            }
        }
    }

    private fun closeMode() {
        // The job is cancelled before its reference is cleared; clearing first would leave it
        // uncancelled.
        TeenagerPwdStore.job?.cancel()
        TeenagerPwdStore.job = null
        TeenagerPwdStore.pwdStatusLiveData.value = false
        TeenagerPwdStore.pwd = ""
    }
}
