package com.bytedance.sdk.commonsdk.biz.proguard.h1

import android.app.Dialog
import android.view.View

import com.welsalia.base.util.ActivityLauncher
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment

/**
 *
 * @param target 与 [actionType] 对应的对象
 * @param actionType 0：导航；1：取消支付；其他：打开密码输入页
 * Branches 0 and 1 belong to the navigation library and the Huifu Alipay dialog, neither of which
 * is in this build: 0 does nothing and 1 only closes the dialog.
 */
class MultiActionClickListener(private val target: Any?, private val actionType: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(actionType){
            0 -> Unit
            1 -> {
                (target as Dialog?)?.dismiss()
            }
            else -> {
                val fragment = target as AhzyTeenagerOpenedFragment
                ActivityLauncher(fragment).apply {
                    putExtra("type", 4)
                }.startFragment(AhzyTeenagerInputPwdCommonFragment::class.java, "4")
            }
        }

    }
}
