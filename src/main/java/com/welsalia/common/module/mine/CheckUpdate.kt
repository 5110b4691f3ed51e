/*
 * Opens update_url in whatever app handles a VIEW intent, or shows a toast and stops when the
 * setting is null or empty.
 */
package com.welsalia.common.module.mine

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.welsalia.common.util.AhzyAppUtil

/**
 * Opens the download page of the newer version (setting "update_url").
 */
fun checkUpdate(fragment: Fragment) {
    val url = AhzyAppUtil.getConfig("update_url")
    if (url.isNullOrEmpty()) {
        ToastUtils.show(fragment, "暂未获取到新版本下载地址")
        return
    }
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
