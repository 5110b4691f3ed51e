/*
 * Every name leads to show(Context?, String), which skips a null context and shows a short toast
 * through the application context. The fragment form takes the fragment's context, else its
 * activity; a detached fragment with neither gets no toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts from an activity, a fragment or a dialog fragment; the other names are the same
 * toast under the names their callers use.
 */
object ToastUtils {

    fun show(context: Context?, msg: String) {
        context ?: return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: String) = show(fragment.context ?: fragment.activity, msg)

    fun showToast(context: Context?, msg: String) = show(context, msg)

    fun showToast(fragment: Fragment, msg: String) = show(fragment, msg)

    fun showMessage(context: Context?, msg: String) = show(context, msg)

    fun showSuccess(context: Context?, msg: String) = show(context, msg)

    fun showSuccess(fragment: Fragment, msg: String) = show(fragment, msg)

    fun showVipFailureToast(fragment: Fragment, msg: String) = show(fragment, msg)
}
