package com.welsalia.base.net.exception

import com.welsalia.base.net.CommonResponse

/**
 * A failed request; for [ErrorKind.SERVER] the server's [response] tells why.
 */
class RetrofitException(
    val kind: ErrorKind,
    val response: CommonResponse? = null,
    cause: Throwable? = null,
) : RuntimeException(response?.msg ?: cause?.message ?: kind.name, cause)
