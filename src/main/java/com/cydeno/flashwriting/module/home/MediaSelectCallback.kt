/*
 * Takes the first picked item's available path, adds it to the complaint fragment's mediaPaths and
 * refreshes the whole media adapter; cancelling changes nothing.
 */
package com.cydeno.flashwriting.module.home

import android.annotation.SuppressLint
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MediaSelectCallback(private val complaintFragment:ComplaintFragment):OnResultCallbackListener<LocalMedia>{
    override fun onCancel() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(result: ArrayList<LocalMedia>) {
        result.first()?.let {
            complaintFragment.mediaPaths.add(it.availablePath)
            complaintFragment.mediaAdapter.notifyDataSetChanged()
        }
    }
}
