/*
 * Handles download-notification callbacks and answers device-identifier requests as unsupported. A
 * click (qp) on a task found in AppLinkRegistry is resolved through the app link's URL, falls back
 * to its package name when that returns type 2, and each outcome is logged through AppLinkTracker.
 * A task with no registry match is passed to NetworkConfig.openApp. Both click branches then call
 * iz.b().f with task.l() and report the click as handled. b reads settings looked up by task.l():
 * notification_opt_2 equal to 1 forces true, and otherwise disable_delete_dialog decides. The
 * companion's toHex renders bytes as lowercase hex.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.event2

import android.text.TextUtils
import com.bytedance.sdk.commonsdk.biz.proguard.action.ActionHandler
import com.bytedance.sdk.commonsdk.biz.proguard.appdownload.AppDownloadContext
import com.bytedance.sdk.commonsdk.biz.proguard.applink.registry.AppLinkRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.Callback
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.ClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.download.AppConfig
import com.bytedance.sdk.commonsdk.biz.proguard.hook.AppLinkHelper
import com.bytedance.sdk.commonsdk.biz.proguard.hook.AppLinkJson
import com.bytedance.sdk.commonsdk.biz.proguard.hook.JsonUtils
import com.bytedance.sdk.commonsdk.biz.proguard.launch.NetworkConfig
import com.bytedance.sdk.commonsdk.biz.proguard.report.AppLinkLogger
import com.bytedance.sdk.commonsdk.biz.proguard.support2.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.track.AppLinkTracker
import com.github.gzuliyujiang.oaid.OAIDException
import com.ss.android.socialbase.appdownloader.DownloadHandlerService
import com.ss.android.socialbase.downloader.downloader.l
import com.ss.android.socialbase.downloader.l.qp
import com.ss.android.socialbase.downloader.notification.iz
import com.ss.android.socialbase.downloader.yo.ra
import org.json.JSONObject

open class NotificationClickHandler :  ra, ClickListener, ActionHandler {
    override fun isSupported(): Boolean {
        return false
    }

    override fun request(callback: Callback?) {
        OAIDException("Unsupported")
        // Every request fails; callback must be non-null, since when it is null the !! throws
        // NullPointerException before onError runs.
        callback!!.onError()
    }

    override fun iz(task: qp?): Boolean {
        return false
    }

    override fun qp(task: qp?): Boolean {
        // A null task returns false with no logging or other side effects.
        if (task == null) return false
        val applink = AppLinkRegistry.instance.find(task)
        if (applink != null) {
            val source = AppLinkTracker.flag
            val jsonObject = JSONObject()
            // The link is read once, so resolve and the empty check below see the same value.
            var link = applink.link
            AppLinkJson.fill(jsonObject, applink)
            JsonUtils.put(jsonObject, "applink_source", "notify_click_by_sdk")
            AppLinkLogger.log(null, "applink_click", jsonObject, applink)
            // Type 2 switches to the package fallback, whose result replaces this one, so the when
            // below reports the package outcome; for example, URL type 2 followed by package type
            // 3 tracks notify_by_package.
            var result = AppLinkHelper.resolve(applink, link)
            if (result.type == 2) {
                // fallback: url -> package
                if (!TextUtils.isEmpty(link)) {
                    AppLinkTracker.trackUrlResult("notify_by_url", result, jsonObject, applink)
                }
                result = AppLinkHelper.resolvePackage(AppConfig.getContext(), applink.packageName, applink)
            }
            when (result.type) {
                1 -> {
                    AppLinkTracker.trackUrl("notify_by_url", jsonObject, applink)
                }
                3 -> {
                    AppLinkTracker.trackPackage("notify_by_package", jsonObject, applink)
                }
                4 -> {
                    AppLinkTracker.trackPackageResult("notify_by_package", result, jsonObject, applink)
                }
                else -> {
                    Logger.log("AppLinkClickNotification default");
                }
            }
        } else {
            // Without a registry match, the task's y() value goes to NetworkConfig.openApp
            // instead.
            NetworkConfig.openApp(AppConfig.getContext(), task.y())
        }
        // Runs after either branch, for every non-null task.
        iz.b().f(task.l())
        return true
    }

    override fun b(task: qp): Boolean {
        var settings = com.ss.android.socialbase.downloader.cd.b.b(task.l())
        var notificationOpt = settings.iz("notification_opt_2")
        // A value of 1 returns true whatever disable_delete_dialog holds; only a task whose yk()
        // is -2 also reaches DownloadHandlerService.a.
        if (notificationOpt == 1) {
            if (task.yk() == -2) {
                val actionConfig = AppDownloadContext.getInstance().actionConfig
                val appContext = AppConfig.getContext()
                val downloadinfo = l.iz(appContext).k(task.l())
                DownloadHandlerService.a(appContext, task, actionConfig, downloadinfo)
            }
            return true
        }
        val config = AppConfig.config
        val disableDeleteDialog = settings.b("disable_delete_dialog", 0)
        // Any value other than exactly 1 yields false.
        return disableDeleteDialog == 1
    }

    companion object {
        @JvmField
        val HEX_DIGITS =
            charArrayOf(
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                'a',
                'b',
                'c',
                'd',
                'e',
                'f'
            )


        /**
         * Encodes the bytes as lowercase hex digits.
         */
        @JvmStatic
        fun toHex(bytes: ByteArray?): String {
            if (bytes == null) {
                throw NullPointerException("bytes is null")
            }
            val length = bytes.size
            if (0 + length > bytes.size) {
                throw IndexOutOfBoundsException()
            }
            var index = 0
            // Each byte yields two chars, so three bytes give six.
            val out = CharArray(length * 2)
            for (k in 0..<length) {
                // Masking with 0xff maps the signed byte to 0..255, so -1 becomes 255 and a
                // negative table index is avoided.
                val value = 0xff and bytes[k + 0].toInt()
                val next = index + 1
                // High nibble first: 0x3c gives 60, 60 shr 4 = 3 writes '3', then 60 and 15 = 12
                // writes 'c'.
                out[index] = HEX_DIGITS[value shr 4]
                index = next + 1
                out[next] = HEX_DIGITS[value and 15]
            }
            return String(out, 0, index)
        }



    }

    fun handleList(list : ArrayList<*>, flag: Boolean) {
        throw NullPointerException()
    }

}
