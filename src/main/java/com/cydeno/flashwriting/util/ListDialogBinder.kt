/*
 * Fills the bottom list dialog once its view binding exists. It sets up a single-column list of
 * `DialogBean` rows and reports the picked row's index through `onItemPicked`. It also wires the
 * close icon to dismiss the dialog.
 */
package com.cydeno.flashwriting.util

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DismissListener
import com.cydeno.flashwriting.data.bean.DialogBean
import com.cydeno.flashwriting.databinding.DialogLineListLayoutBinding

class ListDialogBinder(
    private val fragmentActivity: FragmentActivity,
    private val list: List<DialogBean>,
    private val onItemPicked: (index: Int) -> Unit
) :
    Function2<DialogLineListLayoutBinding, Dialog?, Unit> {

    override fun invoke(binding: DialogLineListLayoutBinding, dialog: Dialog?) {
        // A span count of 1 with vertical orientation makes a plain one-column list.
        binding.recyclerView.layoutManager =
            GridLayoutManager(fragmentActivity, 1, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = DialogTextLineAdapter(
            diffCallback = ListHelper.getSimpleItemCallback(),
            clickListener = ListItemClickListener(list, onItemPicked, dialog)
        )
        (binding.recyclerView.adapter as CommonAdapter<DialogBean>).submitList(list)
        binding.ivClose.setOnClickListener(DismissListener(dialog, 1))
    }
}
