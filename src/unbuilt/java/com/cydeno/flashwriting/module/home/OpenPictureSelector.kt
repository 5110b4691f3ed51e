package com.cydeno.flashwriting.module.home

import androidx.fragment.app.Fragment

class OpenPictureSelector(private val complaintFragment:ComplaintFragment):()->Unit {
    override fun invoke() {
        // This local shadows the property. It is the same object typed as Fragment and is used for
        // its activity.
        val complaintFragment:Fragment = complaintFragment
        val selector = com.bytedance.sdk.commonsdk.biz.proguard.sd.j(this@OpenPictureSelector.complaintFragment, complaintFragment.activity)
        val selectionModel = com.bytedance.sdk.commonsdk.biz.proguard.sd.i(selector)
        val config = selectionModel.a
        config.o = false
        config.h = 1
        config.X = com.bytedance.sdk.commonsdk.biz.proguard.pc.e.a_2.a
        // The callback adds the chosen path to complaintFragment.mediaPaths and refreshes
        // mediaAdapter.
        selectionModel.a(MediaSelectCallback(this@OpenPictureSelector.complaintFragment))
    }
}
