package com.welsalia.base.net

/**
 * The server's envelope: [code] "200" means success and [result] holds the payload; any other
 * code is an error described by [msg].
 */
data class CommonResponse(
    val code: String,
    val msg: String? = null,
    val result: Any? = null,
)
