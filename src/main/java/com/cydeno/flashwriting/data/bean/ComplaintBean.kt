package com.cydeno.flashwriting.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A complaint reason; [selectStatus] marks the chosen one.
 */
data class ComplaintBean(val title: String, val selectStatus: ObservableBoolean? = ObservableBoolean(false))
