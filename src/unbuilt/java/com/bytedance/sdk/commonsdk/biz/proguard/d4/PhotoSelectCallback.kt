package com.bytedance.sdk.commonsdk.biz.proguard.d4

import com.welsalia.idcardcheck.module.utils.PhotoSelectorUtil.PhotoSelectorResult
import com.bytedance.sdk.commonsdk.biz.proguard.ck.ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.yd.OnResultCallback
import com.luck.picture.lib.entity.LocalMedia
import com.squareup.moshi.Moshi

/**
 * Maps picked media to PhotoSelectorResult values and hands the whole list to callback in one
 * call.
 */
class PhotoSelectCallback(val callback: (List<PhotoSelectorResult>) -> Unit) : OnResultCallback<LocalMedia> {
    
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty selection never reaches the callback, so callers never receive an empty list.
        if (result.isNotEmpty()) {
            val selectedResults = result.map { localMedia ->
                ServiceLocator.get(Moshi::class.java, null, null).adapter(LocalMedia::class.java).toJson(localMedia)
                val result = PhotoSelectorResult(localMedia.C, localMedia.d, localMedia.c)
                result
            }
            ServiceLocator.get(Moshi::class.java, null, null).adapter(List::class.java).toJson(selectedResults)
            callback.invoke(selectedResults)
        }
    }
    
    /**
     * Cancelling leaves the callback uninvoked.
     */
    override fun onCancel() {
        // 取消操作
    }
}
