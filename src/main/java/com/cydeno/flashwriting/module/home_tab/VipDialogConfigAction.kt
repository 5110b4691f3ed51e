/*
 * Sets up the VIP offer dialog at 85% width and centered, with outside taps not cancelling it. It
 * installs VipDialogBindAction, passing the builder itself so the pay listener can reach it.
 */
package com.cydeno.flashwriting.module.home_tab

import android.view.Gravity
import com.welsalia.common.data.bean.GoodInfo
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.DialogHomeVipBinding
import com.rainy.dialog.CommonBindDialog

class VipDialogConfigAction(
    private val goodInfo: GoodInfo,
    private val activity: HomeTabActivity,
) : Function1<CommonBindDialog<DialogHomeVipBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogHomeVipBinding>) {
        dialog.widthScale(0.85f)
        dialog.gravity(Gravity.CENTER)
        dialog.layoutId = R.layout.dialog_home_vip
        dialog.outsideCancelable(false)
        dialog.bindAction = VipDialogBindAction(goodInfo, activity, dialog)
    }
}
