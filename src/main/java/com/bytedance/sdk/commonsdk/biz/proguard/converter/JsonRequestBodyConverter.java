/*
 * Serializes a value to UTF-8 JSON with the given Moshi adapter. It buffers the whole document in
 * memory and wraps the bytes as a request body tagged application/json.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(T obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter bufferJsonWriter = JsonWriter.of(buffer);
        adapter.toJson(bufferJsonWriter, obj);
        // readByteString drains the buffer, so the body holds a fixed copy of exactly the bytes
        // written.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
