package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import com.bytedance.sdk.commonsdk.biz.proguard.fk.ConverterFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.ig.BufferJsonWriter;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class JsonRequestBodyConverter<T> implements ConverterFactory {
    /**
     * Every body built here is sent as JSON in UTF-8.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        // The whole value is written to an in-memory buffer before the body exists, so adapter
        // errors are thrown before any RequestBody is created.
        Buffer buffer = new Buffer();
        BufferJsonWriter bufferJsonWriter = new BufferJsonWriter(buffer);
        adapter.toJson(bufferJsonWriter, (T) obj);
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
