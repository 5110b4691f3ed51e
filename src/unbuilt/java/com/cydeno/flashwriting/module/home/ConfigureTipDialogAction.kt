package com.cydeno.flashwriting.module.home

import android.view.Gravity
import com.bytedance.sdk.commonsdk.biz.proguard.splash2.d
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.DialogTipBinding
import com.rainy.dialog.CommonBindDialog

class ConfigureTipDialogAction(
    private val fragment: HomePageFragment
) : Function1<CommonBindDialog<DialogTipBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogTipBinding>) {
        dialog.t = R.layout.dialog_tip
        dialog.m(0.8f)
        dialog.l(Gravity.CENTER)
        dialog.b(false)
        dialog.i(false)
        // The button listener is built at bind time, so it holds this binding plus both dialog
        // references.
        dialog.s = { binding, dlg ->
            binding.btnOk.setOnClickListener(d(binding, dialog, fragment, dlg))
        }
    }
}
