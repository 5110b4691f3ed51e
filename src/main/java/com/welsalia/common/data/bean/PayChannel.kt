/*
 * Lists the two payment routes a VIP purchase can use.
 */
package com.welsalia.common.data.bean

/**
 * How the user pays: Huifu through the WeChat mini program, or Huifu Alipay.
 */
enum class PayChannel {
    HUIFU_WEPAY,
    HUIFU_ALIPAY,
}
