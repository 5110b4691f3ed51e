package com.welsalia.wechatloginpay.bean

/**
 * WeChat's sign-in token for the user [openid].
 */
data class WxTokenBean(
    val access_token: String? = null,
    val openid: String? = null,
    val expires_in: Long? = null,
)
