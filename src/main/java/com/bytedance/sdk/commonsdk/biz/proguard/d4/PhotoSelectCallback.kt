/*
 * Turns the picture selector's chosen media into PhotoSelectorResult values in list order and
 * hands them to the callback given at construction; a cancel does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.d4

import com.welsalia.idcardcheck.module.utils.PhotoSelectorUtil.PhotoSelectorResult
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoSelectCallback(val callback: (List<PhotoSelectorResult>) -> Unit) : OnResultCallbackListener<LocalMedia> {
    
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty selection never reaches the callback.
        if (result.isNotEmpty()) {
            val selectedResults = result.map { localMedia ->
                PhotoSelectorResult(localMedia.fileName, localMedia.realPath, localMedia.path)
            }
            callback.invoke(selectedResults)
        }
    }
    
    override fun onCancel() {
        // 取消操作
    }
}
