/*
 * Adapts Glide to the picture selector's ImageEngine. Each load call starts a Glide request for
 * the given context, may size or crop the image, and draws it into the view. Pause and resume
 * forward to Glide's request handling for that context, and album covers are not loaded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.d4

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

object GlideImageLoader: ImageEngine {

    override fun loadImage(context: Context?,view: ImageView?,url: String? ,width: Int,height: Int){
        // Context and view must be non-null or the !! operators throw NullPointerException.
        Glide.with(context!!).load(url)
            .override(width, height)
            .into(view!!)
    }

    override fun pauseRequests(context: Context?) {
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }


    override fun loadGridImage(context: Context?, url: String?, view: ImageView?) {
        // Resizes to 200 by 200, then center-crops so the image fills the grid cell.
        Glide.with(context!!).load(url).override(200, 200)
            .centerCrop().into(view!!)
    }

    override fun loadImage(context: Context?, url: String?, view: ImageView?) {
        Glide.with(context!!).load(url).into(view!!)
    }

    override fun loadAlbumCover(context: Context?, url: String?, view: ImageView?) {
        return
    }
}
