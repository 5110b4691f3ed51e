/*
 * Pairs a product with an observable selection flag that data binding can watch.
 */
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A product in the VIP page's price list, with whether it is the chosen one.
 */
class GoodInfoWrap(val goodInfo: GoodInfo, selected: Boolean = false) {
    val selected = ObservableBoolean(selected)
}
