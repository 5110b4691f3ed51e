package com.welsalia.common.data.bean

/**
 * The session token the server gave at sign-in; it goes with the user's requests.
 */
data class AuthTokenInfo(
    val access_token: String? = null,
)
