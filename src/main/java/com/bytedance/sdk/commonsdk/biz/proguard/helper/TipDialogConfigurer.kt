/*
 * Applies the tip dialog setup to a CommonBindDialog: the tip layout, not cancelable, a width
 * scale of 0.8, centered, and the close-button binding from DialogCloseBinder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.helper

import android.view.Gravity
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.DialogTipLayoutBinding
import com.rainy.dialog.CommonBindDialog

object TipDialogConfigurer : (CommonBindDialog<DialogTipLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogTipLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_tip_layout
        dialog.cancelable(false)
        dialog.widthScale(0.8f)
        dialog.gravity(Gravity.CENTER)
        dialog.bindAction = DialogCloseBinder
    }
}
