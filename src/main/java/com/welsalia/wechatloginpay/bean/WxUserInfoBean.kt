package com.welsalia.wechatloginpay.bean

/**
 * The WeChat profile of the user who signed in.
 */
data class WxUserInfoBean(
    val openid: String? = null,
    val nickname: String? = null,
    val headimgurl: String? = null,
)
