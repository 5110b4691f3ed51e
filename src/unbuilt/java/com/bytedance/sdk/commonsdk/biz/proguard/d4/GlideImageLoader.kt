package com.bytedance.sdk.commonsdk.biz.proguard.d4

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bytedance.sdk.commonsdk.biz.proguard.gh.NetworkUtils
import com.bytedance.sdk.commonsdk.biz.proguard.l6.ImageTransformation
import com.bytedance.sdk.commonsdk.biz.proguard.vd.ImageLoader
import com.luck.picture.lib.photoview.PhotoView

object GlideImageLoader: ImageLoader {

    override fun loadImage(context: Context?,view: PhotoView?,url: String? ,width: Int,height: Int){
        // With no network the request is dropped and the view is not touched, so it keeps whatever
        // it showed.
        if (!NetworkUtils.isNetworkAvailable(context)) return
        // Past the network check, context and view must be non-null or the !! operators throw
        // NullPointerException.
        com.bumptech.glide.a_2.c(context!!).f(context).k(url)
            .i(width, height)
            .y(view!!)
    }

    /**
     * Unlike the load methods, pausing and resuming skip the network check.
     */
    override fun pauseLoading(context: Context?) {
        com.bumptech.glide.a_2.c(context!!).f(context).l()
    }

    override fun resumeLoading(context: Context?) {
        com.bumptech.glide.a_2.c(context!!).f(context).m()
    }


    override fun loadThumbnail(context: Context?, url: String?, view: ImageView?) {
        if (!NetworkUtils.isNetworkAvailable(context)) return
        // Thumbnails always pass a fixed 200, 200 where loadImage passes the caller's width and
        // height.
        com.bumptech.glide.a_2.c(context!!).f(context).k(url).i(200, 200)
            .q(DownsampleStrategy.c, ImageTransformation()).y(view!!)
    }

    override fun loadImageInto(context: Context?, url: String?, view: PhotoView?) {
        if (!NetworkUtils.isNetworkAvailable(context)) return
        com.bumptech.glide.a_2.c(context!!).f(context).k(url).y(view!!)
    }

    override fun loadPlaceholder(context: Context?, url: String?, view: ImageView?) {
        // Does nothing for any input.
        return
    }
}
