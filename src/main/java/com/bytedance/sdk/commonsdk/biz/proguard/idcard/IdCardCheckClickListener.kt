/*
 * Click handler for an ID-card check dialog. It reads a name and an ID number from the bound
 * fields, then checks in order for an empty name, an empty ID and the ID format. On the first
 * failed check it shows a toast and stops. Otherwise it starts the check request in the given
 * scope. Handling the result is left to IdCardCheckCallback, which receives the dialogs, the
 * activity, the scope and the optional callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.idcard

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.idcardcheck.IdCardCheckCallback
import com.welsalia.idcardcheck.IdCardCheckLib
import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IdCardCheckClickListener(
    private val binding: DialogIdCardUserCheckBinding,
    private val bindDialog: CommonBindDialog<*>,
    private val scope: CoroutineScope,
    private val activity: FragmentActivity,
    private val dialog: Dialog?,
    private val callback: (suspend (CoroutineScope, Data) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = binding.dialogName.text.toString()
        val id = binding.dialogNum.text.toString()
        when {
            name.isEmpty() -> {
                ToastUtils.showToast(bindDialog, "请输入姓名")
                return
            }
            id.isEmpty() -> {
                ToastUtils.showToast(bindDialog, "请输入身份证号")
                return
            }
            // 校验身份证号码格式
            // 18位身份证号码校验正则表达式: ^\d{17}[\dX]$
            // 15位身份证号码校验正则表达式: ^\d{15}$
            !Regex("^\\d{17}[\\dX]$").matches(id) && !Regex("^\\d{15}$").matches(id) -> {
                ToastUtils.showToast(bindDialog, "请输入正确的身份证号")
                return
            }
            else ->{
                //发送请求到服务器
                val checkCallback = IdCardCheckCallback(bindDialog, activity, scope, dialog, callback)
                // The request is launched in scope, so onClick returns before it finishes.
                scope.launch {
                    IdCardCheckLib.sendGetRequestWithRetrofit(name, id, checkCallback)
                }
            }
        }
    }
}
