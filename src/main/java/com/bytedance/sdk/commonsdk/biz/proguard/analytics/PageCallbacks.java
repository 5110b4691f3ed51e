/*
 * Callback contract for page data: implementers receive a Payload wrapping one nullable string,
 * and the callback may be invoked from any thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面数据回调
 *
 */
public interface PageCallbacks {

    /**
     * 页面数据回调。
     */
    @AnyThread
    void onDataReceived(@NonNull Payload data);

    final class Payload {
        @Nullable
        public final String value;

        public Payload(@Nullable String value) {
            this.value = value;
        }
    }
}
