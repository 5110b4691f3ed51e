package com.bytedance.sdk.commonsdk.biz.proguard.converter

import com.welsalia.base.net.CommonResponse
import com.welsalia.base.net.exception.ErrorKind
import com.welsalia.base.net.exception.RetrofitException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import okio.ByteString.Companion.decodeHex

import retrofit2.Converter

class JsonResponseConverter<T>(
    val adapter: JsonAdapter<T>,
    moshi: Moshi,
    val unwrapped: Boolean
) : Converter<ResponseBody, Any?> {

    val responseAdapter = moshi.adapter(CommonResponse::class.java)

    override fun convert(body: ResponseBody): Any? {
        val source = body.source()
        // use closes the body on every exit, including each exception thrown below.
        body.use {
            val reader = try {
                // Skip a leading UTF-8 byte order mark
                if (source.rangeEquals(0, UTF8_BOM))
                    source.skip(UTF8_BOM.size.toLong())
                JsonReader.of(source)
            } catch (e: RuntimeException) {
                // Failures while opening the reader count as network errors, and an existing
                // RetrofitException is rethrown unchanged.
                throw if (e is RetrofitException) e else RetrofitException(ErrorKind.NETWORK, null, e)
            }
            val value = try {
                // An unwrapped body decodes straight into T, with no CommonResponse envelope
                // and no code check.
                if (unwrapped) {
                    adapter.fromJson(reader)
                } else {
                    // The payload is wrapped in a CommonResponse; any code other than "200" is a server error
                    val resp = this.responseAdapter.fromJson(reader)!!
                    if (resp.code != "200") throw RetrofitException(ErrorKind.SERVER, resp)
                    // A null result decodes an empty list, a new one for each call; a type that is no
                    // list gets null.
                    val result = resp.result ?: return try {
                        adapter.fromJsonValue(emptyResult)
                    } catch (e: Exception) {
                        null
                    }
                    adapter.fromJsonValue(result)
                }
            } catch (e: RuntimeException) {
                throw if (e is RetrofitException) e else RetrofitException(ErrorKind.DATA_PARSE, null, e)
            }
            try {
                // Trailing content after the value, such as a second object, is rejected.
                if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw JsonDataException("JSON document was not fully consumed.")
                }
            } catch (e: RuntimeException) {
                throw if (e is RetrofitException) e else RetrofitException(ErrorKind.NETWORK, null, e)
            }
            return value
        }
    }

    companion object {
        /**
         * Decoded for every empty result; the adapter builds a new list from it each time.
         */
        val emptyResult = emptyList<Any>()
        val UTF8_BOM = "EFBBBF".decodeHex()
    }
}
