package com.welsalia.common.data.bean

/**
 * A VIP product as the server lists it. [realPrice] is what the user pays; with [reducedSwitch]
 * on, the retention offer takes [reducedPrice] off it.
 */
data class GoodInfo(
    val id: String = "",
    val name: String? = null,
    val realPrice: Double = 0.0,
    val originalPrice: Double? = null,
    val reducedPrice: Double? = null,
    val reducedSwitch: Boolean? = null,
)
