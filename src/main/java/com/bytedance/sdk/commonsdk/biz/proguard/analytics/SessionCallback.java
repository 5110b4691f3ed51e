/*
 * Reports a numeric session id plus a non-null old session id string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import androidx.annotation.NonNull;

/**
 * 会话回调
 *
 */
public interface SessionCallback {

    void onResult(long sessionId, @NonNull String oldSessionId);
}
