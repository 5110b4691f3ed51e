/*
 * Moshi adapter for plain Object values that keeps JSON numbers as Integer, Long or Double instead
 * of passing them to the delegate. Every other token, and all writing, go to the next Object
 * adapter in Moshi's chain.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import androidx.annotation.Nullable;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Set;

public final class ObjectAdapter extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            // Returning null lets Moshi try later factories, for other types or for qualified
            // Object.
            if (type != Object.class) {
                return null;
            }
            if (!annotations.isEmpty()) {
                return null;
            }
            // nextAdapter skips this factory, so the delegate is never another ObjectAdapter.
            JsonAdapter adapter = moshi.nextAdapter(this, Object.class, annotations);
            return new ObjectAdapter(adapter);
        }
    };
    public final JsonAdapter<Object> delegate;

    public ObjectAdapter(JsonAdapter<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonReader.Token.NUMBER) {
            return delegate.fromJson(jsonReader);
        }
        // Reading the number as text into BigDecimal avoids double rounding before the result type
        // is chosen.
        BigDecimal bigDecimal = new BigDecimal(jsonReader.nextString());
        // A positive scale means fractional digits were written: "1.50" has scale 2 and becomes
        // Double 1.5.
        if (bigDecimal.scale() > 0) {
            return Double.valueOf(bigDecimal.doubleValue());
        }
        // Integral values try int, then long: "42" gives Integer and "3000000000" gives Long.
        // "1e30" has scale -29, overflows both, and falls to Double.
        try {
            return Integer.valueOf(bigDecimal.intValueExact());
        } catch (ArithmeticException notInt) {
            try {
                return Long.valueOf(bigDecimal.longValueExact());
            } catch (ArithmeticException notLong) {
                return Double.valueOf(bigDecimal.doubleValue());
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, @Nullable Object obj) throws IOException {
        delegate.toJson(jsonWriter, obj);
    }
}
