/*
 * Builds and sends analytics events. reportCsjEvent fills a JSON payload with account, channel,
 * package and environment fields, passes it to onEventV3 under a prefixed name, and prints it only
 * when a config property asks for that. sumValues and accumulate are separate numeric helpers for
 * a map of statistics and for per-transaction running totals.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.event

import android.text.TextUtils
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.appconfig.AppConfig
import com.bytedance.sdk.commonsdk.biz.proguard.applog.AppLogger
import com.bytedance.sdk.pai.core.a_2
import com.bytedance.sdk.pai.utils.JSON
import com.bytedance.sdk.pai.utils.ab
import com.bytedance.sdk.pai.utils.d
import com.bytedance.sdk.pai.utils.y
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

object EventReporter {

    /**
     * event_v3 事件统一
     */
    @JvmStatic
    fun reportCsjEvent(eventName: String?, eventData: JSONObject?) {
        // A null or empty name drops the event, so nothing is sent or printed.
        if (TextUtils.isEmpty(eventName)) {
            return
        }
        var param = eventData
        // A null payload is replaced with the object JSON.build returns, so the fields below
        // always have a target.
        if (param == null) {
            param = JSON.build()
        }

        // If any step here throws, filling stops at that field. The catch swallows the error, and
        // the event is still sent with whatever fields were already put.
        try {
            AccountManager.getInstance()
            val userId: String = AccountManager.currentUser().userId
            AccountManager.getInstance()
            val userType: Int = AccountManager.currentUser().userType
            // For example, userType 2 and userId "abc" give "2_abc".
            val uniqueId = String.format(Locale.getDefault(), "%s_%s", userType, userId)
            JSON.putObject(param, "params_for_special", "csj_ai")
            JSON.putObject(param, "traffic_type", "open")
            JSON.putObject(param, "user_id", userId)
            JSON.putInt(param, "user_type", userType)
            JSON.putObject(param, "user_unique_id", uniqueId)
            //渠道号utm_source
            JSON.putObject(param, "utm_source", a_2.b)
            JSON.putObject(param, "site_id", a_2.e)
            JSON.putObject(param, "applog_aid", a_2.d)
            JSON.putObject(param, "pkg_name", y.a())
            JSON.putObject(param, "app_name", y.d())
            JSON.putObject(param, "is_plugin_version", false)
            JSON.putObject(param, "plugin_mode", if (ab.a()) 1 else 0)
            JSON.putObject(param, "sdk_version", "1.0.3.2")
            if (!TextUtils.isEmpty(a_2.e)) {
                JSON.putObject(param, "site_id", a_2.e)
            }
            // is_boe_data is 1 only when headers exist and contain the key x-use-boe; otherwise it
            // is 0.
            val headers = AppConfig.getHeaders()
            JSON.putObject(
                param,
                "is_boe_data",
                (if (headers != null && headers.containsKey("x-use-boe")) 1 else 0)
            )
        } catch (ex: Throwable) {
            // ignore
        }
        // This runs even if filling failed. The name is prefixed, so "click" is sent as
        // "csj_ai_click".
        d.a().onEventV3("csj_ai_$eventName", param)
        val tag = AppLogger.tag
        var print = false
        try {
            // Printing stays off unless applog_print parses as true, ignoring case. A missing
            // property or a failed read leaves it false.
            print = java.lang.Boolean.parseBoolean(AppConfig.properties.getProperty("applog_print", "false"))
        } catch (ignored: Throwable) {
            // ignore
        }
        if (print) {
            try {
                // Errors while printing are swallowed, so printing cannot fail the report after
                // the event has been sent.
                AppLogger.log(param.toString(), eventName)
            } catch (ignored: Throwable) {
                // ignore
            }
        }
    }

    @JvmStatic
    fun sumValues(statMap: HashMap<*, Float?>): Float {
        // Null values are skipped, and an empty map gives 0. For example, {a=1.5, b=null, c=2}
        // gives 3.5.
        var sum = 0f
        for (value in statMap.values) {
            if (value != null) {
                sum += value
            }
        }
        return sum
    }

    @JvmStatic
    fun accumulate(map: HashMap<String, Long>?, transactionId: String, value: Long): Long {
        // A null map returns -1 and stores nothing.
        if (map == null) {
            return -1
        }
        val totalDur: Long? = map.get(transactionId)
        // The first value for an id is stored as is, and later values add to it: 5 and then 3
        // stores and returns 8.
        val newTotalDur = if (totalDur == null) value else totalDur + value
        map.put(transactionId, newTotalDur);
        return newTotalDur
    }
}
