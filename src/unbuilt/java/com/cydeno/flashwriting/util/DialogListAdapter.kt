/*
 * Lists `DialogBean` rows inflated from `item_dialog_list`. Its protected constructor passes zeros
 * and nulls for every `CommonAdapter` argument.
 */
package com.cydeno.flashwriting.util

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.DialogBean

class DialogListAdapter protected constructor() : CommonAdapter<DialogBean>(
    0,
    0,
    0,
    0,
    null,
    null,
    null
) {

    /**
     * Returns the same row layout whatever `viewType` is passed.
     */
    override fun i(viewType: Int): Int = R.layout.item_dialog_list
}
