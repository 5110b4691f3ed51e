package com.welsalia.common.data.bean

/**
 * The signed-in user as the server describes it; [mStatus] is true while the user is a VIP, until
 * [expireTime] ("yyyy-MM-dd HH:mm:ss").
 */
data class User(
    val id: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val expireTime: String? = null,
)
