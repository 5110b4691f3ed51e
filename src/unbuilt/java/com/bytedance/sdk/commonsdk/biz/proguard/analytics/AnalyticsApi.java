/*
 * Declares, without implementing, the operations of an analytics client: setup with a Context and
 * AgentConfig, identity and header getters and setters, event, page and view tracking, session
 * control, and sending of pending data. The interface fixes only signatures, checked exceptions
 * and nullness annotations. Call order and shared state are left to implementing classes. Callers
 * that hold only this type can be given any implementation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.track.AutoTrackHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.net.NetClient;
import com.bytedance.sdk.commonsdk.biz.proguard.event.EventCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is abstract, so an implementing class must supply all of them.
 */
public interface AnalyticsApi {

    void tagView(View view, String tag);

    /**
     * Deprecated; new callers should avoid it.
     */
    @Deprecated
    boolean isDebugMode();

    void setUserId(@NonNull String userId);

    boolean isClassIgnored(Class<?> clazz);

    /**
     * The boolean isCached is passed along with the list. The interface does not say how an
     * implementation uses it.
     */
    void setIgnoredEvents(List<String> list, boolean isCached);

    @Nullable
    void stop();

    void sendStartup();

    /**
     * May return null; callers must check before use.
     */
    @Nullable
    RemoteConfig getRemoteConfig();

    @NonNull
    String getAppKey();

    void setSessionTag(@NonNull String tag);

    void attachContext(@NonNull Context context);

    boolean isExposureTracked(View view);

    void bindViewData(View view, JSONObject data);

    @AnyThread
    void setDataCallback(@Nullable PageCallbacks callback);

    void addEventListener(EventListener listener);

    void setCustomParams(JSONObject params);

    @NonNull
    String getUserId();

    boolean isLaunchTracked();

    /**
     * context and config must be non-null; activity has no annotation here.
     */
    void initWithActivity(@NonNull Context context, @NonNull AgentConfig config, Activity activity);

    void setCrashEnabled(boolean enabled);

    void setSessionCallback(SessionCallback callback);

    void startNewSession();

    void setRemoteConfig(RemoteConfig config);

    void trackObject(Object object, JSONObject params);

    @NonNull
    JSONObject getCustomHeader();

    void setViewPageName(@NonNull View view, @NonNull String pageName);

    void pauseSession();

    void setAccount(Account account);

    @NonNull
    String getUserAgent();

    void setEncryptEnabled(boolean enabled);

    void setAppInfo(@Nullable String appName, @Nullable String version);

    void ignoreView(View view);

    void resumeSession();

    /**
     * mode is a plain int. The interface declares no constants or allowed range for it.
     */
    void addCallback(int mode, StateListener listener);

    boolean isDataReady();

    void setAppContext(@NonNull Context context);

    void setUserProperty(@NonNull String key, @NonNull String value);

    void setEventCallback(EventListener callback);

    @NonNull
    String getDeviceId();

    @NonNull
    String getServerUrl();

    void setUserData(Object userData);

    @NonNull
    String getSdkTag();

    /**
     * Varargs; a call with no classes passes an empty array.
     */
    void ignoreActivities(Class<?>... classes);

    ViewExposureManager getExposureManager();

    void setCustomHeader(JSONObject header);

    /**
     * sendWithCallback and sendEventWithCallback have the same parameter shape, a JSONObject plus
     * an EventCallback.
     */
    void sendWithCallback(JSONObject json, EventCallback eventCallback);

    boolean isAutoTrackEnabled();

    JSONObject getViewProperties(View view);

    /**
     * name must be non-null; bundle may be null.
     */
    void trackEventWithBundle(@NonNull String name, @Nullable Bundle bundle, int priority);

    void endSession();

    @Nullable
    <T> T getOrDefaultValue(String key, T defValue);

    /**
     * The signature does not fix the unit of timeout.
     */
    void setSessionTimeout(long timeout);

    void setAppChannel(@NonNull String channel);

    void ignoreClasses(Class<?>... classes);

    void setCustomValue(String key, Object value);

    void setChannelName(@Nullable String channel);

    void sendEventWithCallback(JSONObject event, EventCallback callback);

    /**
     * params is a raw Map, so key and value types are not checked at compile time.
     */
    void trackWithLevel(Map params, boolean addToParam, Level level);

    @NonNull
    String getUserUniqueId();

    <T> T getCustomValueTyped(String key, T defValue, Class<T> clazz);

    void syncData();

    void setPageListener(EventListener eventListener, LifecycleListener lifecycleListener);

    AutoTrackHelper getDataTracker();

    boolean isStarted();

    void setAppLanguage(String language);

    void setDataFilter(EventFilter filter);

    void dumpLog();

    /**
     * flush, flushNow, flushImmediately and flushBuffer all take no arguments and return nothing.
     * How they differ is up to each implementation.
     */
    void flushNow();

    void setDeviceKey(String deviceKey);

    /**
     * The String result is encoded from value under the given Level. addDefault is forwarded
     * unchanged to the implementation.
     */
    String encodeValue(String value, boolean addDefault, Level level);

    void flush();

    /**
     * setUserId, setUniqueId and getUserUniqueId are separate members. Setting one does not, by
     * this interface alone, determine what the others return.
     */
    void setUniqueId(@NonNull String uniqueId);

    void removePageListener(EventListener eventListener, LifecycleListener lifecycleListener);

    void setViewProperties(View view, JSONObject properties);

    /**
     * Deprecated; new callers should avoid it.
     */
    @Deprecated
    String getAid();

    @NonNull
    String getAppId();

    Context getContext();

    @NonNull
    String getDid();

    /**
     * May return null; callers must check.
     */
    @Nullable
    JSONObject getHeader();

    @NonNull
    NetClient getNetClient();

    @NonNull
    String getSdkVersion();

    @NonNull
    String getSessionId();

    /**
     * Takes a boxed Long, so null compiles; unboxing it would throw NullPointerException.
     */
    void setLaunchTime(Long launchTime);

    boolean isEncryptEnabled();

    void trackDialog(Dialog dialog, String name);

    /**
     * trackEvent has no priority or Level argument. Use trackEventWithPriority or trackWithLevel
     * when those are needed.
     */
    void trackEvent(String eventName, JSONObject params);

    void trackActivity(Activity activity, JSONObject params);

    /**
     * name must be non-null; bundle may be null.
     */
    void trackBundleEvent(@NonNull String name, @Nullable Bundle bundle);

    void trackTouch(float x, float y, String target);

    void flushImmediately();

    /**
     * The boolean mode is paired with an appId String, so the privacy setting is passed together
     * with an app id.
     */
    void setUserPrivacy(boolean mode, String appId);

    /**
     * Returns Map<String, String>, while setHeaderFields takes HashMap<String, Object>. Values
     * written as arbitrary objects are therefore read back typed as strings.
     */
    Map<String, String> getHeaderMap();

    void trackPageStart(Activity activity);

    void setRemoteParams(JSONObject params);

    /**
     * Deprecated; new callers should avoid it.
     */
    @Deprecated
    void setDebugEnabled(boolean enabled);

    /**
     * Only name is required to be non-null. extraInfo may be null, and priority is an unbounded
     * int.
     */
    void trackEventWithPriority(@NonNull String name, @Nullable JSONObject extraInfo, int priority);

    void flushBuffer();

    /**
     * activity must be non-null. mode has no declared constants.
     */
    void setPageFlag(@NonNull Activity activity, int mode);

    /**
     * The method is void, so any outcome of binding reaches the caller only through callback.
     */
    void bindIdentity(Map<String, String> identities, IDBindCallback callback);

    /**
     * May return null; callers must check.
     */
    @Nullable
    AgentConfig getAgentConfig();

    /**
     * Like setDataCallback, it accepts a null PageCallbacks.
     */
    void addDataListener(@Nullable PageCallbacks callback);

    /**
     * Declares checked reflection and JSON exceptions; every caller must catch or rethrow them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void setPageReferrer(@NonNull String value);

    /**
     * eventName must be non-null; extraInfo may be null.
     */
    void onEventV3(@NonNull String eventName, @Nullable JSONObject extraInfo);

    /**
     * trackCustom and onEventV3 share one shape: a non-null name and a nullable JSONObject.
     */
    void trackCustom(@NonNull String name, @Nullable JSONObject jsonObject);

    void addSessionCallback(SessionCallback callback);

    void setPageFilter(EventFilter pageFilter);

    void clearBuffer();

    void setUserProfile(JSONObject profile);

    /**
     * Requires a HashMap; other Map types must be copied into one first.
     */
    void setHeaderFields(HashMap<String, Object> fields);

    void setGlobalParams(JSONObject jsonObject);

    void attachConfig(@NonNull Context context, @NonNull AgentConfig config);

    void start();

    void setUserAgent(@NonNull String value);

    void setSdkTag(String tag);

    void trackViewExposure(View view);

    void setAppKeyValue(String appKey);

    void setLogEnabled(boolean enabled);

    void clearAll();

    void trackViewClick(@NonNull View view, @NonNull String params);

    void setUserProperties(Map<String, String> properties);

    @NonNull
    String getAppChannel();

    @Nullable
    void clearUserCache();

    void setUserAgentSuffix(String suffix);

    void setUserHeader(JSONObject header);

    void clearUserData();

    /**
     * objEvent is an untyped Object paired with a field name String.
     */
    void trackObjectEvent(Object objEvent, String fieldName);
}
