/*
 * First step of setting the teenager password. The four-digit field enables the next button only
 * when it is full, and next opens AhzyTeenagerConfirmPwdFragment with the typed code in the "pwd"
 * extra. The file also defines enableWhenComplete, used here and by the common password fragment.
 * It installs the field's single change listener, which sets the button's enabled state and colour
 * from the code's length.
 */
package com.welsalia.teenager.module.setpwd

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.BackClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.teenager.databinding.AhzyTeenagerFragmentSetPwdBinding
import com.welsalia.teenager.widget.VerifyCodeEditText

/**
 * First entry of the teenager password; the next page asks for it again.
 */
class AhzyTeenagerSetPwdFragment : BaseFragment<AhzyTeenagerFragmentSetPwdBinding>() {

    override fun useDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WindowStyleUtil.applyLightStatusBar(requireActivity())
        requireActivity().window.statusBarColor = Color.WHITE
        binding.lifecycleOwner = viewLifecycleOwner
        binding.verifyCode.enableWhenComplete(binding.next)
        binding.back.setOnClickListener(BackClickListener(this))
        // The text is read at click time; since the button is enabled only at length 4, the extra
        // normally carries four digits.
        binding.next.setOnClickListener {
            ActivityLauncher(this)
                .putExtra("pwd", binding.verifyCode.text.toString())
                .startFragment(AhzyTeenagerConfirmPwdFragment::class.java, null)
        }
    }
}

/**
 * Enables [button] (blue) once all four digits are in; before that it is disabled (grey).
 */
internal fun VerifyCodeEditText.enableWhenComplete(button: QMUIRoundButton) =
    setOnVerifyCodeChangedListener(object : VerifyCodeEditText.OnVerifyCodeChangedListener {
        // Runs only on text changes, so until the first change the button keeps the state it has
        // in the layout. Setting this listener replaces any one set before.
        override fun onCodeChanged(editable: Editable) {
            // Enabled state and colour come from the same length test, so they always agree: 3
            // digits give disabled grey, 4 give enabled blue.
            button.isEnabled = editable.length == 4
            // ColorStateList.valueOf gives one colour for every state, so the colour must be set
            // here on each change rather than following isEnabled.
            button.setBgData(
                ColorStateList.valueOf(Color.parseColor(if (editable.length == 4) "#2684FF" else "#DDDDDD"))
            )
        }

        override fun onCodeEdited(s: Editable) {
        }
    })
