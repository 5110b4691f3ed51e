/*
 * Declares reading and clearing of per-API lists of stored call records, returned as JSON arrays.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.apireport

import org.json.JSONArray

interface ApiReportStore {
    fun loadRecords(apiName: String?): JSONArray
    fun clearRecords(apiName: String?)
}
