/*
 * Holds settings for one analytics agent. The app id and name are fixed at construction. The other
 * fields are public and mutable: feature flags start at the listed defaults, and serverUrl and
 * remoteConfig stay null until assigned. Callers read and write fields directly, and no value is
 * validated.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.codec.StringUtils;

import java.util.HashSet;

public final class AgentConfig {

    public final String appId;
    public final String appName;

    /** 默认:true */
    public boolean enableLog = true;
    /** 默认:0 */
    public int mode = 0;
    /** 默认:false */
    public boolean encryptEnabled = false;
    /** 默认:true */
    public boolean enableClickTrack = true;
    /** 默认:true */
    public boolean enablePageTrack = true;
    /** 默认:true */
    public boolean enableExposureTrack = true;
    /** 默认:true */
    public boolean enableCrashTrack = true;
    /** 默认:false */
    public boolean enableAbTest = false;
    /** 默认:true */
    public boolean enableNetwork = true;
    /** 默认:true */
    public boolean enableBackground = true;
    /** 默认:false */
    public boolean enableDebugMode = false;
    /** 默认:true */
    public boolean enableRecord = true;
    /** 默认:true */
    public boolean enableSession = true;

    public String serverUrl;
    public RemoteConfig remoteConfig;
    /**
     * The reference is final but the set's contents can change; it is raw-typed, so any object can
     * be added.
     */
    public final HashSet ignoredClasses = new HashSet(4);

    public AgentConfig(@NonNull String appId, @NonNull String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    /**
     * 本地数据库名，由appId生成
     */
    public String getDbName() {
        // TextUtils.isEmpty(null) is true, so this always returns the encoded appId followed by
        // the fixed database suffix; configs sharing an appId get the same name.
        return TextUtils.isEmpty(null) ? StringUtils.Encoder.encode(appId) + "@bd_tea_agent.db" : null;
    }

}
