/*
 * Checks the real-name dialog's name and ID-number fields when OK is tapped. Once every check
 * passes, it shows a loading message and posts BindDialogSuccessRunnable to the main looper one
 * second later. The private constructor keeps untyped slots whose meaning depends on mode, and the
 * public constructor fixes mode 1 and fills them in the order the casts in onClick expect. Any
 * other mode does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash2

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View

import com.bytedance.sdk.commonsdk.biz.proguard.listeners.BindDialogSuccessRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.databinding.DialogTipBinding
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.rainy.dialog.CommonBindDialog

/**
 * The OK button of the home page's real-name dialog (mode 1). The splash's test-config dialog
 * (mode 0) is TestConfigClickListener, kept out of the build with its AppConfig.
 */
class MultiModeClickListener private constructor(
    private val mode: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Name and ID number verification dialog.
            1 -> {
                val binding = first as DialogTipBinding
                val bindDialog = second as CommonBindDialog<*>
                val fragment = third as HomePageFragment

                val etName = binding.etName.text.toString()
                val etNum = binding.etNum.text.toString()

                // Checks run in order and each failure shows a toast and returns, so only the
                // first failing rule's message appears.
                if (etName.length == 0 || etNum.length == 0) {
                    ToastUtils.show(bindDialog, "请输入姓名和身份证号码")
                    return
                }

                // Accepts only one or more characters in the U+4E00 to U+9FA5 range, so an empty
                // string fails.
                if (!"^[\\u4e00-\\u9fa5]+$".toRegex().matches(etName)) {
                    ToastUtils.show(bindDialog, "请输入正确姓名")
                    return
                }

                // Only the length is tested here: 17 characters are rejected, and 18 or more pass.
                if (etNum.length < 18) {
                    ToastUtils.show(bindDialog, "请输入正确的身份证号码")
                    return
                }

                fragment.showLoading("认证中...")
                Handler(Looper.getMainLooper()).postDelayed(
                    BindDialogSuccessRunnable(fragment, bindDialog, dialog),
                    1000
                )
            }
        }
    }

    constructor(binding: DialogTipBinding, bindDialog: CommonBindDialog<*>, fragment: HomePageFragment, dialog: Dialog?) :
        this(1, binding, bindDialog, fragment, dialog)
}
