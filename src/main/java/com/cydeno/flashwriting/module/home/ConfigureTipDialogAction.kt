/*
 * Configures the tip dialog at 80% of the width and centered, with both back and outside-tap
 * cancelling turned off. Its OK button listener receives the binding, the builder, the fragment
 * and the shown dialog.
 */
package com.cydeno.flashwriting.module.home

import android.view.Gravity
import com.bytedance.sdk.commonsdk.biz.proguard.splash2.MultiModeClickListener
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.DialogTipBinding
import com.rainy.dialog.CommonBindDialog

class ConfigureTipDialogAction(
    private val fragment: HomePageFragment
) : Function1<CommonBindDialog<DialogTipBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogTipBinding>) {
        dialog.layoutId = R.layout.dialog_tip
        dialog.widthScale(0.8f)
        dialog.gravity(Gravity.CENTER)
        dialog.cancelable(false)
        dialog.outsideCancelable(false)
        dialog.bindAction = { binding, dlg ->
            binding.btnOk.setOnClickListener(MultiModeClickListener(binding, dialog, fragment, dlg))
        }
    }
}
