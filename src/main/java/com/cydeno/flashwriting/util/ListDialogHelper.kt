package com.cydeno.flashwriting.util

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.DialogBean
import com.cydeno.flashwriting.databinding.DialogLineListLayoutBinding
import com.rainy.dialog.bindDialog

/**
 * Holds one lazily created `ListDialogHelper` that can be reached three ways: `InstanceProvider`,
 * the `Instance` object and the companion. All three route through the same `instanceProvider`.
 * `showListDialog` builds a full-width dialog pinned to the bottom and leaves filling it to
 * `ListDialogBinder`.
 */
class ListDialogHelper {
    class InstanceProvider {
        /**
         * The synchronized check-and-create means concurrent first callers still get a single
         * instance. Every access path uses the same provider object, so they all share this lock.
         */
        @Synchronized
        fun getInstance(): ListDialogHelper? {
            if (instance == null) {
                instance =
                    ListDialogHelper()
            }
            return instance
        }
    }

    /**
     * The helper needs no set-up: each dialog is built on the activity it is shown on.
     */
    fun init(activity: FragmentActivity) {
    }

    object Instance {
        fun getInstance(): ListDialogHelper? = instanceProvider.getInstance()
    }

    companion object {
        val instanceProvider = InstanceProvider()
        /**
         * This field is private to the companion yet reachable from the nested `InstanceProvider`,
         * which is the only code that assigns it.
         */
        private var instance: ListDialogHelper? = null

        fun getInstance(): ListDialogHelper? = instanceProvider.getInstance()
    }

    fun showListDialog(
        fragmentActivity: FragmentActivity,
        list: List<DialogBean>,
        onItemPicked: (index: Int) -> Unit
    ) {
        bindDialog<DialogLineListLayoutBinding> {
            layoutId = R.layout.dialog_line_list_layout
            // A width scale of 1f makes the dialog span the full screen width.
            widthScale(1f)
            gravity(Gravity.BOTTOM)
            bindAction = ListDialogBinder(fragmentActivity, list, onItemPicked)
        }.show(fragmentActivity)
    }
}
