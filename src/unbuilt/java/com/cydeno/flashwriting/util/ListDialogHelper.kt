package com.cydeno.flashwriting.util

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.DialogBean

class ListDialogHelper {
    /**
     * Synchronized so concurrent callers share one lazily created instance, which is never reset.
     */
    class InstanceProvider {
        @Synchronized
        fun getInstance(): ListDialogHelper? {
            if (instance == null) {
                instance =
                    ListDialogHelper()
            }
            return instance
        }
    }

    companion object {
        val instanceProvider = InstanceProvider()
        private var instance: ListDialogHelper? = null
        fun showListDialog(
            fragmentActivity: FragmentActivity,
            list: List<DialogBean>,
            onClickNotarize: (index: Int) -> Unit
        ) {
            // Builds a bottom-gravity dialog from dialog_line_list_layout and shows it on
            // fragmentActivity; ListDialogBinder fills in the list.
            com.bytedance.sdk.commonsdk.biz.proguard.ff.b.a {
                t = R.layout.dialog_line_list_layout
                m(1f)
                l(Gravity.BOTTOM)
                s = ListDialogBinder(fragmentActivity, list, onClickNotarize)
            }.o(fragmentActivity)
        }
    }
}
