/*
 * A list-dialog row with its own selection flag.
 */
package com.cydeno.flashwriting.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A row of a list dialog: [title] is shown, [value] is a value the caller keeps with it, and
 * [selectStatus] marks the picked row.
 */
class DialogBean(val title: String, val value: String? = null) {
    /**
     * Each instance gets its own flag, starting false; the flag is not a constructor parameter.
     */
    val selectStatus: ObservableBoolean? = ObservableBoolean(false)
}
