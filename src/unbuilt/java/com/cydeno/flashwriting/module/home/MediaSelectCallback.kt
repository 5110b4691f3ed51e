package com.cydeno.flashwriting.module.home

import android.annotation.SuppressLint
import com.bytedance.sdk.commonsdk.biz.proguard.yd.l
import com.luck.picture.lib.entity.LocalMedia

class MediaSelectCallback(private val complaintFragment:ComplaintFragment):l<LocalMedia>{
    /**
     * Cancelling leaves mediaPaths unchanged.
     */
    override fun onCancel() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun a(result: ArrayList<LocalMedia>) {
        // Only the first selected item is added. Any others in result are ignored.
        result.first()?.let {
            complaintFragment.mediaPaths.add(it.d)
            complaintFragment.mediaAdapter.notifyDataSetChanged()
        }
    }
}
