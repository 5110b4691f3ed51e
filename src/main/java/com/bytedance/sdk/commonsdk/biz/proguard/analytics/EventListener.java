package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 事件回调
 *
 */
public interface EventListener {

    /**
     * v3事件回调
     *
     * @param eventName v3事件名
     * @param params    事件数据
     */
    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);
}
