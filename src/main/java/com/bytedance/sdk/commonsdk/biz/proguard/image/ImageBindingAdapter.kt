/*
 * Glide.with(view) ties the load to the view's lifecycle. into(view) replaces any earlier request
 * on the same view, so a recycled row shows no stale image.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    /**
     * Loads [url] into [view], showing [placeholder] meanwhile and [error] (else [placeholder])
     * when there is no image to load or it fails.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error ?: placeholder).into(view)
    }
}
