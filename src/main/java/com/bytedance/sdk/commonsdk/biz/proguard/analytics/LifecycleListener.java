/*
 * Callback contract for app launch and page enter or leave events; each receives a JSON object
 * that may be null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 生命周期回调
 *
 */
public interface LifecycleListener {

    void onLaunch(@Nullable JSONObject launchParams);

    void onPageEnter(@Nullable JSONObject pageInfo);

    void onPageLeave(@Nullable JSONObject pageInfo);
}
