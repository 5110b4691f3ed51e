/*
 * Handles a tap on a list-dialog row. It moves the selection mark to the tapped bean, reports the
 * row position, then cancels the dialog.
 */
package com.cydeno.flashwriting.util

import android.app.Dialog
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener
import com.cydeno.flashwriting.data.bean.DialogBean

class ListItemClickListener(
    private val dialogList: List<DialogBean>,
    private val onItemClick: (index: Int) -> Unit,
    private val dialog: Dialog?
) :
    ItemChildClickListener<DialogBean> {
    override fun onItemChildClick(itemView: View, view: View, t: DialogBean, position: Int) {
        // Every row is cleared before the tapped one is set, so at most one bean stays selected;
        // beans with a null `selectStatus` are skipped.
        dialogList.map { it.selectStatus?.set(false) }
        t.selectStatus?.set(true)
        onItemClick(position)
        // With a null dialog nothing is cancelled, but the selection change and callback still
        // happen.
        dialog?.cancel()
    }
}
