/*
 * The three kinds of failure that a RetrofitException can carry.
 */
package com.welsalia.base.net.exception

/**
 * Where a request failed: the connection, the server's answer, or reading it.
 */
enum class ErrorKind {
    NETWORK,
    SERVER,
    DATA_PARSE,
}
