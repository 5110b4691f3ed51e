/*
 * Opens the image-only gallery for the complaint fragment, with no camera entry, at most one
 * selection and a Glide-based loader. The result goes to MediaSelectCallback, which stores the
 * path.
 */
package com.cydeno.flashwriting.module.home

import com.bytedance.sdk.commonsdk.biz.proguard.d4.GlideImageLoader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

class OpenPictureSelector(private val complaintFragment:ComplaintFragment):()->Unit {
    override fun invoke() {
        val selector = PictureSelector.create(this@OpenPictureSelector.complaintFragment)
        val selectionModel = selector.openGallery(SelectMimeType.ofImage())
        selectionModel.isDisplayCamera(false)
        // A limit of one matches the callback, which reads only the first result.
        selectionModel.setMaxSelectNum(1)
        selectionModel.setImageEngine(GlideImageLoader)
        selectionModel.forResult(MediaSelectCallback(this@OpenPictureSelector.complaintFragment))
    }
}
