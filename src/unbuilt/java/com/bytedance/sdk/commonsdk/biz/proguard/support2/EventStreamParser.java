/*
 * Reports exceptions and messages to the download SDK's monitor. Each entry point first returns
 * unless the enable_monitor download setting is 1, which is also its default. It may then pass a
 * throwable to rethrowIfDebug, which throws a wrapping exception only in a debuggable app. After
 * that it builds a JSON object with msg and stack and creates AppConfig.monitorLogger if that is
 * still null. The class also serves as an ExceptionMonitor through its Holder singleton.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.commonsdk.biz.proguard.download.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.event2.NotificationClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.hook.JsonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.ExceptionMonitor;

import org.json.JSONObject;

public final class EventStreamParser implements ExceptionMonitor {

    /**
     * Lazy singleton: INSTANCE is built when Holder is first touched.
     */
    public static final class Holder {
        public static final EventStreamParser INSTANCE = new EventStreamParser();
    }

    @Override
    public final void onException(Throwable throwable, String message) {
        // Always asks for a rethrow, so in a debuggable app the throwable escapes, wrapped, before
        // any JSON is built.
        reportError(message, throwable, true);
    }
    public static void reportError(String message, Throwable throwable, boolean rethrow) {
        if (AppConfig.getDownloadSettings().optInt("enable_monitor", 1) != 1) return;

        if (rethrow) rethrowIfDebug(throwable);

        JSONObject errorLog = new JSONObject();
        // Falls back to the throwable's own message when message is null or empty.
        JsonUtils.putSafely(errorLog, "msg", TextUtils.isEmpty(message) ? throwable.getMessage() : message);
        JsonUtils.putSafely(errorLog, "stack", Log.getStackTraceString(throwable));

        if (AppConfig.monitorLogger == null) {
            AppConfig.monitorLogger = new NotificationClickHandler();
        }
    }
    public static void logMessage(boolean rethrow, String message) {
        if (AppConfig.getDownloadSettings().optInt("enable_monitor", 1) != 1) return;

        if (rethrow) rethrowIfDebug(new RuntimeException(message));

        JSONObject logEntry = new JSONObject();
        JsonUtils.putSafely(logEntry, "msg", message);
        String stackTrace;
        // The stack comes from a fresh Throwable, so it shows the caller of logMessage; if
        // formatting fails the stack is stored as null.
        try { stackTrace = Log.getStackTraceString(new Throwable()); }
        catch (Exception e) { stackTrace = null; }
        JsonUtils.putSafely(logEntry, "stack", stackTrace);
        if (AppConfig.monitorLogger == null) {
            AppConfig.monitorLogger = new NotificationClickHandler();
        }
    }

    public static void logMessage(String message) {
        if (AppConfig.getDownloadSettings().optInt("enable_monitor", 1) != 1) return;

        // Unlike the two-argument form, this overload always tries the debug rethrow.
        rethrowIfDebug(new RuntimeException(message));

        JSONObject logEntry = new JSONObject();
        JsonUtils.putSafely(logEntry, "msg", message);
        String stackTrace;
        try { stackTrace = Log.getStackTraceString(new Throwable()); }
        catch (Exception e) { stackTrace = null; }
        JsonUtils.putSafely(logEntry, "stack", stackTrace);

        if (AppConfig.monitorLogger == null) {
            AppConfig.monitorLogger = new NotificationClickHandler();
        }
    }

    // Rethrows only when the host app is debuggable
    public static void rethrowIfDebug(Throwable throwable) {
        Context context = AppConfig.getContext();
        boolean debuggable;
        try {
            // Any exception here, including one from a null context, counts as not debuggable, so
            // nothing is thrown.
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            debuggable = false;
        }
        if (debuggable) {
            throw new com.ss.android.downloadlib.nr.b(throwable);
        }
    }
}
