package com.bytedance.sdk.commonsdk.biz.proguard.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.qmuiteam.qmui.widget.section.QMUISection

class CopyUrlClickListener(
    val section: QMUISection<*, *>,
    val activity: HttpLogActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val log = section.header as HttpLog
        val requestUrl = log.request
        // Keeps the URL: from the first "http" to the next space, e.g. "--> POST httpX http/1.1"
        // gives "httpX". If "http" is absent, indexOf returns -1 and substring throws.
        val index = requestUrl.indexOf("http")
        val urlOnly = requestUrl.substring(index).substringBefore(' ')

        val clip = ClipData.newPlainText("Copied Text", urlOnly)
        clipboard.setPrimaryClip(clip)

        ToastUtils.showSuccess(activity, "已复制")
    }
}
