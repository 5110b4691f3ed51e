/*
 * Runs the submit flow in order: it shows a loading message, waits two seconds, shows a success
 * toast, hides loading and navigates back.
 */
package com.welsalia.idcardcheck.module.report

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import kotlinx.coroutines.delay

suspend fun IdCardReportFragment.submitReport() {
    viewModel.showLoading("正在提交中~")

    delay(2000)

    ToastUtils.show(
        this, "提交成功，我们会针对您提交内容，进行优化和升级。"
    )

    viewModel.hideLoading()

    // 返回上一页
    navigateBack()
}
