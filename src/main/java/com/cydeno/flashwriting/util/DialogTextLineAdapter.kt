/*
 * Lists `DialogBean` rows in the list dialog. Each row is inflated from `item_dialog` and bound
 * through the `BR.viewModel` variable, and taps go to the supplied `ListItemClickListener`.
 */
package com.cydeno.flashwriting.util

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.DialogBean

class DialogTextLineAdapter(
    diffCallback: DiffUtil.ItemCallback<DialogBean>,
    clickListener: ListItemClickListener
) : CommonAdapter<DialogBean>(
    BR.viewModel,
    0,
    diffCallback,
    clickListener,
) {

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_dialog
}
