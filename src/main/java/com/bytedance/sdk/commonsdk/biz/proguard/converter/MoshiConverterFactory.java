/*
 * Retrofit converter factory that turns parameter and return types into Moshi adapters. Each call
 * asks Moshi for an adapter of the type, keyed by only the JsonQualifier-marked annotations. It
 * optionally wraps the adapter per the three flags, then hands it to JsonRequestBodyConverter or
 * JsonResponseConverter. Response converters also learn whether the method carries Unwrapped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The only constructor sets all three flags false, so adapters are used as Moshi builds them.
 */
public final class MoshiConverterFactory extends Converter.Factory {
    public final Moshi moshi;
    public final boolean lenient;
    public final boolean serializeNulls;
    public final boolean nullSafe;

    public MoshiConverterFactory(Moshi moshi) {
        this.lenient = false;
        this.serializeNulls = false;
        this.nullSafe = false;
        this.moshi = moshi;
    }

    /**
     * Keeps the annotations whose own type is meta-annotated with JsonQualifier, in declaration
     * order. The set is allocated only on the first match, and an array with no matches yields the
     * empty set. Both possible results are unmodifiable.
     */
    public static Set<? extends Annotation> qualifiers(Annotation[] annotations) {
        Set found = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (found == null) {
                    found = new LinkedHashSet();
                }
                found.add(annotation);
            }
        }
        return found != null ? Collections.unmodifiableSet(found) : Collections.emptySet();
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter adapter = moshi.adapter(type, qualifiers(annotations), null);
        if (lenient) {
            adapter = adapter.lenient();
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls();
        }
        // nullSafe is applied last, so it wraps any lenient or serializeNulls layer beneath it.
        if (nullSafe) {
            adapter = adapter.nullSafe();
        }
        return new JsonRequestBodyConverter(adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JsonAdapter adapter = moshi.adapter(type, qualifiers(annotations), null);
        if (lenient) {
            adapter = adapter.lenient();
        }
        if (serializeNulls) {
            adapter = adapter.serializeNulls();
        }
        if (nullSafe) {
            adapter = adapter.nullSafe();
        }
        // Only presence matters: the first Unwrapped annotation found ends the scan.
        boolean unwrapped = false;
        for (Annotation annotation : annotations) {
            if (annotation instanceof Unwrapped) {
                unwrapped = true;
                break;
            }
        }
        return new JsonResponseConverter(adapter, moshi, unwrapped);
    }
}
