/*
 * Manages per-API lists of call records, held as JSON array text in the SPUtils instance named
 * paisdk_api_reporter, with the API name as the key. The init block calls NativeKV.initialize only
 * when NativeKV has no root directory yet, then keeps that directory in rootDir. appendRecord
 * parses the stored text, keeps at most 50 entries by dropping the oldest, and passes the new
 * array text to spUtils.a.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.apireport

import com.bytedance.sdk.pai.utils.SPUtils
import com.bytedance.sdk.pai.utils.l
import com.nativekv.NativeKV
import org.json.JSONArray
import org.json.JSONException

object ApiReportStoreImpl : ApiReportStore {

    @JvmField
    val spUtils: SPUtils

    @JvmField
    val rootDir: String

    @JvmStatic
    val appPackageName: String
        get() {
            val context = l.a()
            return if (context != null) context.applicationContext.packageName else ""
        }

    init {
        val context = l.a()
        if (NativeKV.getRootDir() == null) {
            NativeKV.initialize(context)
        }
        spUtils = SPUtils.getInstance("paisdk_api_reporter")
        rootDir = NativeKV.getRootDir()
    }

    override fun loadRecords(apiName: String?): JSONArray {
        val str = spUtils.b(apiName, null)
        var apiCallRecordsArray = JSONArray()
        // A missing value and text that is not a valid JSON array both give an empty array.
        if (str != null) {
            try {
                apiCallRecordsArray = JSONArray(str)
            } catch (e: JSONException) { /* 已有默认空数组 */ }
        }
        return apiCallRecordsArray
    }

    fun appendRecord(apiName: String, recordJson: String) {
        try {
            val spStr = spUtils.b(apiName, null)
            val apiCallRecordsArray = if (spStr != null) JSONArray(spStr) else JSONArray()
            // With 50 entries held, entry 0 is removed before the put, so the length stays 50. A
            // parse failure skips the write entirely.
            if (apiCallRecordsArray.length() >= 50) {
                apiCallRecordsArray.remove(0)
            }
            apiCallRecordsArray.put(recordJson)
            spUtils.a(apiName, apiCallRecordsArray.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun clearRecords(apiName: String?) {
        spUtils.c(apiName)
    }
}
