/*
 * Confirms a password by having the user retype a four-character code and comparing it with the
 * "pwd" argument. The confirm button turns enabled and recoloured only on a match, and any length
 * other than four disables it again. A coroutine opens the keyboard shortly after the view is set
 * up, and the back and confirm views get their own click listeners.
 */
package com.welsalia.teenager.module.setpwd

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welsalia.base.arch.BaseFragment
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentConfirmPwdBinding
import com.welsalia.teenager.widget.VerifyCodeEditText
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.BackClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.wxpay.TeenagerConfirmPwdClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AhzyTeenagerConfirmPwdFragment : BaseFragment<AhzyTeenagerFragmentConfirmPwdBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WindowStyleUtil.applyLightStatusBar(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.lifecycleOwner = viewLifecycleOwner
        // 弹出键盘
        launch {
            // Focus and the soft keyboard are requested 300 ms later, so this runs after initView
            // has returned.
            delay(300)
            val editText = binding.verifyCode
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            editText.requestFocus()
            imm.showSoftInput(editText, 0)
        }
        // 监听密码验证码改变
        binding.verifyCode.setOnVerifyCodeChangedListener(object :
            VerifyCodeEditText.OnVerifyCodeChangedListener {
            override fun onCodeChanged(editable: Editable) {
                // Only a full four-character entry is judged. For example, "123" disables confirm,
                // while "1234" enables it when pwd is "1234" and shows the mismatch tip otherwise.
                if (editable.length == 4) {
                    // A mismatch leaves confirm as it was, which is disabled after typing up from
                    // a shorter length. A missing pwd argument never matches.
                    if (editable.toString() == arguments?.getString("pwd")) {
                        binding.confirm.isEnabled = true
                        binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#2684FF")))
                        binding.tips.text = "青少年模式每天最多使用1小时"
                        binding.tips.setTextColor(Color.parseColor("#FF575A5D"))
                    } else {
                        binding.tips.text = "两次密码不一致，请重新输入"
                        binding.tips.setTextColor(Color.parseColor("#F83E1D"))
                    }
                } else {
                    // The tip text is not reset here, so a mismatch message stays until a
                    // four-character entry matches.
                    binding.confirm.isEnabled = false
                    binding.confirm.setBgData(ColorStateList.valueOf(Color.parseColor("#DDDDDD")))
                }
            }

            override fun onCodeEdited(s: Editable) {
            }
        })
        binding.back.setOnClickListener(BackClickListener(this))
        binding.confirm.setOnClickListener(
            TeenagerConfirmPwdClickListener(
                this,
                1,
            )
        )
    }
}
