/*
 * Adds a String extension that turns the text into its UTF-8 encoded ByteString.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoding

import com.bytedance.sdk.djx.net.io.ByteString

fun String.encodeBytes(): ByteString = ByteString.encodeUtf8(this)
