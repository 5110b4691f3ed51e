package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import com.bytedance.sdk.commonsdk.biz.proguard.fk.ConverterFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.fk.Retrofit;
import com.bytedance.sdk.commonsdk.biz.proguard.ig.JsonQualifier;
import com.bytedance.sdk.commonsdk.biz.proguard.ig.LenientAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.ig.NullSafeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.ig.SerializeNullsAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

/**
 * The only constructor sets all three flags false, so adapters go unwrapped.
 */
public final class MoshiConverterFactory extends ConverterFactory.Factory {
    public final Moshi moshi;
    public final boolean useNullSafe;
    public final boolean useLenient;
    public final boolean useSerializeNulls;

    public MoshiConverterFactory(Moshi moshi) {
        this.useNullSafe = false;
        this.useLenient = false;
        this.useSerializeNulls = false;
        this.moshi = moshi;
    }

    /**
     * Keeps only annotations whose type carries JsonQualifier, in declaration order; with none,
     * returns an empty set.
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
        // The returned set cannot be modified.
        return found != null ? Collections.unmodifiableSet(found) : Collections.emptySet();
    }

    @Override
    public final ConverterFactory requestBodyConverter(Type type, Annotation[] annotations) {
        // Each enabled wrapper wraps the previous one, so the last one applied is outermost.
        JsonAdapter adapter = moshi.adapter(type, qualifiers(annotations), null);
        if (useNullSafe) {
            adapter = new LenientAdapter(adapter);
        }
        if (useLenient) {
            adapter = new SerializeNullsAdapter(adapter);
        }
        if (useSerializeNulls) {
            adapter = new NullSafeAdapter(adapter);
        }
        return new JsonRequestBodyConverter(adapter);
    }

    @Override
    public final ConverterFactory<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Moshi moshi = this.moshi;
        JsonAdapter adapter = moshi.adapter(type, qualifiers(annotations), null);
        if (useNullSafe) {
            adapter = new LenientAdapter(adapter);
        }
        if (useLenient) {
            adapter = new SerializeNullsAdapter(adapter);
        }
        if (useSerializeNulls) {
            adapter = new NullSafeAdapter(adapter);
        }
        // The first Unwrapped among the method annotations switches unwrapping on.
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
