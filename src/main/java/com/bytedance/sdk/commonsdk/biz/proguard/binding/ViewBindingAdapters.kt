/*
 * Binding adapters the data-binding compiler calls for layout attributes. gone toggles visibility,
 * radius clips a view to a rounded rectangle, and android:onClick gets a debounced listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.binding

import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import androidx.databinding.BindingAdapter

import com.bytedance.sdk.commonsdk.biz.proguard.debounce.DebounceClickListener

@BindingAdapter(
    value = ["gone"],
    requireAll = false
)
/**
 * GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("radius")
fun setRadius(view: View, radius: Float) {
    // Each call installs a new provider and replaces any outline provider the view had.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view1: View, outline: Outline) {
            // The size is read each time the outline is requested, so later resizes are followed.
            val w = view1.width
            val h = view1.height
            // The radius is given in dp and converted to pixels here.
            val scale = Resources.getSystem().displayMetrics.density
            // Example: radius 8 on a density 2.0 screen gives corners of 16.5 px.
            outline.setRoundRect(0, 0, w, h, radius * scale + 0.5f)
        }
    }
    // Without clipping, the outline would only shape the shadow, not the drawn content.
    view.clipToOutline = true
}

@BindingAdapter(
    value = ["android:onClick"],
    requireAll = false
)
/**
 * Every bound click listener is wrapped in DebounceClickListener.
 */
fun setOnClick(view: View, callback: View.OnClickListener?) {
    // A null callback clears the view's listener rather than wrapping nothing.
    view.setOnClickListener(callback?.let { DebounceClickListener(it) });
}
