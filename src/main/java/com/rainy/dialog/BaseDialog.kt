/*
 * DialogFragment with chainable setters for width, gravity and cancel behaviour. The setters only
 * store values; onStart applies them to the dialog window each time the dialog starts. The show
 * overloads return the dialog and use its class name as the fragment tag.
 */
package com.rainy.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog fragment with the size, position and cancel settings that the dialog configs set.
 */
open class BaseDialog : DialogFragment() {

    /**
     * A value of 0 or less keeps the window width wrapping its content. For example, 0.8 on a
     * 1080-pixel-wide screen gives 864 pixels.
     */
    private var widthScale = 0f
    private var gravity = Gravity.CENTER
    private var outsideCancelable = true

    fun cancelable(cancelable: Boolean) = apply { isCancelable = cancelable }

    fun outsideCancelable(cancelable: Boolean) = apply { outsideCancelable = cancelable }

    fun widthScale(scale: Float) = apply { widthScale = scale }

    fun gravity(gravity: Int) = apply { this.gravity = gravity }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(outsideCancelable)
        dialog?.window?.let { window ->
            val width = if (widthScale > 0) (resources.displayMetrics.widthPixels * widthScale).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(gravity)
        }
    }

    fun show(activity: FragmentActivity) = apply { show(activity.supportFragmentManager, javaClass.name) }

    fun show(fragment: Fragment) = apply { show(fragment.childFragmentManager, javaClass.name) }
}
