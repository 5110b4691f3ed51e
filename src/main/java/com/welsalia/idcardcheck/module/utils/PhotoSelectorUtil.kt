/*
 * Holds the Serializable result of one picked photo: its name and two paths.
 */
package com.welsalia.idcardcheck.module.utils

import java.io.Serializable

class PhotoSelectorUtil {

    data class PhotoSelectorResult(
        val name: String,
        val originalPath: String,
        val path: String,
    ) : Serializable
}
