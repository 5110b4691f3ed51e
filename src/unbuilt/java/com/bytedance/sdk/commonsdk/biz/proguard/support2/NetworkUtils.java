/*
 * Static helpers for the download SDK's support layer. Resource lookups turn names into ids
 * through Resources.getIdentifier and return 0 on error, and activity checks treat null, finishing
 * or destroyed activities as gone. Reporting helpers build small JSON payloads and hand them to
 * EventReporter with a model that is either looked up by id in ModelManager or passed in.
 * tryReverseWifi weighs settings, a model flag and a status code, then stores a WifiReserveTask
 * and possibly a callback in static fields before calling TTDelegateActivity.c. The rest covers
 * quiet closing, lowercase hex encoding, US-locale date patterns and an arrow rotation animation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.strings.NativeDownloadModel;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.DownloadTaskCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.common.SupportComponent;
import com.bytedance.sdk.commonsdk.biz.proguard.config.ServiceRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.download.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.download.DeleteLoggingCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.download.WifiReserveTask;
import com.bytedance.sdk.commonsdk.biz.proguard.hook.DownloadSettings;
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger;
import com.bytedance.sdk.commonsdk.biz.proguard.media.MediaFileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelBundle;
import com.bytedance.sdk.commonsdk.biz.proguard.model.ModelManager;
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.ReflectionHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.report.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.UtilityHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.wifi.WifiCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.wifi.WifiTask;
import com.bytedance.sdk.component.utils.v;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.jc.f;

import java.io.Closeable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONObject;

public final class NetworkUtils implements SupportComponent {

    /**
     * Set by tryReverseWifi only for a max-file download with a non-null callback; in every other
     * case it keeps whatever it held before.
     */
    public static WifiCallback wifiCallback;
    /**
     * Replaced with a new WifiReserveTask each time tryReverseWifi gets past all its checks.
     */
    public static WifiTask wifiTask;

    public static StringBuilder createBuilder(String str) {
        return UtilityHelper.newBuilder(str);
    }
    public static void setFilePermissions(String path) {
        // mode 0755 (493), uid and gid -1
        Object[] args = new Object[4];
        args[0] = path;
        args[1] = 493;
        args[3] = args[2] = -1;
        try {
            ReflectionHelper.invoke(Class.forName("android.os.FileUtils"), args);
        } catch (Exception e) {
        }
    }
    /**
     * Catches Throwable, so even errors thrown by close are swallowed; a null argument is skipped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Sends lp_compliance_error with the code under error_code and the model that ModelManager
     * holds for pk.
     */
    public static void reportComplianceError(int statusCode, long pk) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("error_code", statusCode);
        }catch (Exception e) {
            v.b(e);
        }
        EventReporter.sendEvent(null, "lp_compliance_error", params, ModelManager.Holder.INSTANCE.getModel(pk));
    }
    /**
     * Same event as reportComplianceError, but the caller supplies the model instead of an id.
     */
    public static void reportComplianceErrorWith(int statusCode, ModelBundle downloadModel) {
        JSONObject params = new JSONObject();
        try {
            params.putOpt("error_code", statusCode);
        }catch (Exception e){
            v.b(e);
        }
        EventReporter.sendEvent(null, "lp_compliance_error", params, downloadModel);
    }

    public static void ensureInitialized() {
        // If the registry returns no service, getClass throws NullPointerException here, so this
        // call completes only when a service is present.
        ServiceRegistry.getInstance().getService().getClass();
    }

    public static boolean isFragmentAbsent(FragmentActivity activity, String str) {
        boolean isActivityDestroyed = isActivityDestroyed(activity);
        // A null, finishing or destroyed activity gives false without touching its fragment
        // manager; otherwise the result is true only when no fragment carries the tag.
        return !isActivityDestroyed && activity.getSupportFragmentManager().findFragmentByTag(str) == null;
    }
    public static boolean isActivityDestroyed(Activity activity) {
        // Null counts as destroyed, so callers need no separate null check.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable th) {
            // Wrapped debug exceptions from rethrowIfDebug pass straight through without being
            // reported again.
            if (th instanceof com.ss.android.downloadlib.nr.b) {
                throw th;
            }
            // Reports with rethrow set, so a debuggable app throws the wrapped form here;
            // TextUtils.isEmpty(null) is true, so control then always reaches the final rethrow.
            EventStreamParser.reportError(null, th, true);
            if (!TextUtils.isEmpty(null)) {
                return;
            }
            throw th;
        }
    }
    public static void reportDialogClick(String tag, long pk) {
        ModelBundle downloadModel = ModelManager.Holder.INSTANCE.getModel(pk);
        // Empty models end the call without an event; otherwise the tag is stored on the model's
        // event config before sending.
        if (downloadModel.isEmpty()) {
            return;
        }
        downloadModel.eventConfig.setClickTag(tag);
        EventReporter.sendEvent(null, "lp_app_dialog_click", null, downloadModel);
    }
    public static boolean tryReverseWifi(NativeDownloadModel model, com.ss.android.socialbase.downloader.l.qp taskInfo, int status, DownloadTaskCallback taskCallback, boolean isMaxFileDownloading, DownloadHandler.DeleteCallback callback) {
        if (taskInfo == null) {
            EventStreamParser.logMessage(true, "tryReverseWifi info null");
        } else {
            // Read before the checks; it becomes the first argument of WifiReserveTask.
            int statusCode = taskInfo.l();
            boolean wifiEnabled;
            // The switch is on only when the relevant setting is 1 and model.enableWifiReserve is
            // set; max-file downloads read cancel_pause_optimise_wifi_retain_switch, others read
            // pause_reserve_on_wifi, and both default to 0.
            if (isMaxFileDownloading) {
                if (DownloadSettings.forModel(model).optInt("cancel_pause_optimise_wifi_retain_switch", 0) != 1 || !model.enableWifiReserve) {
                    wifiEnabled = false;
                } else {
                    wifiEnabled = true;
                }
            } else if (DownloadSettings.forModel(model).optInt("pause_reserve_on_wifi", 0) != 1 || !model.enableWifiReserve) {
                wifiEnabled = false;
            } else {
                wifiEnabled = true;
            }
            JSONObject object = new JSONObject();
            try {
                // The switch state is reported as 0 or 1 under an event name matching the download
                // kind, even when the method goes on to return false.
                object.putOpt("switch_status", !wifiEnabled ? 0 : 1);
            } catch (Exception e) {
                v.b(e);
            }

            if (isMaxFileDownloading) {
                EventReporter.sendModelEvent("cancel_pause_reserve_wifi_switch_status", object, model);
            } else {
                EventReporter.sendModelEvent("pause_reserve_wifi_switch_status", object, model);
            }
            if (!wifiEnabled) {
                return false;
            } else {
                // Status 1 through 5, 7 or 8 can proceed; 6, 0 and any other value return false.
                boolean isMobileDownload = (status == 1 || (status == 2 || (status == 3 || (status == 4 || (status == 5 || (status == 7 || status == 8)))))) ? true : false;
                if (!isMobileDownload) {
                    return false;
                } else if (f.iz(AppConfig.getContext())) {
                    return false;
                } else if (!isMaxFileDownloading && taskInfo.kl()) {
                    return false;
                } else {
                    // All checks passed: the task, and for max-file downloads with a callback the
                    // DeleteLoggingCallback, go into the static fields before TTDelegateActivity.c
                    // is called with 19 or 5, and the method returns true.
                    wifiTask = new WifiReserveTask(statusCode, isMaxFileDownloading, model, taskCallback);
                    if (isMaxFileDownloading && callback != null) {
                        wifiCallback = new DeleteLoggingCallback(model, callback);
                    }
                    if (isMaxFileDownloading) {
                        TTDelegateActivity.c(model, 19, "", "", "", "删除");
                        return true;
                    }
                    TTDelegateActivity.c(model, 5, "", "", "", "");
                    return true;
                }
            }
        }
        // Reached only when taskInfo is null, after logMessage has logged and, in a debuggable
        // app, thrown.
        return false;
    }
    public static String concat(StringBuilder sb, String first, String second) {
        return StringHelper.appendAndBuild(sb, first, second);
    }
    public static String getOutputPath(Intent intent) {
        Uri uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (uri == null) {
            return "";
        }
        if (MediaFileUtils.isContentUri(uri.toString())) {
            return uri.toString();
        }
        return uri.getPath();
    }

    public static int getStringResId(Context context, String str) {
        try {
            // getIdentifier returns 0 for an unknown name, and exceptions also map to 0, so
            // callers test for 0.
            return context.getResources().getIdentifier(str, "string", context.getPackageName());
        }catch (Exception e) {
            v.b(e);
            return 0;
        }
    }
    public static int getStringResIdFromApp(String str) {
        // Looks up the string in the package of the context that qp.nt() returns.
        return getStringResId(qp.nt(), str);
    }
    public static int getDrawableResId(String str, String appPackageName) {
        try {
            // Unlike the other lookups, the package here is the caller's appPackageName, while the
            // resources still come from qp.nt().
            return qp.nt().getResources().getIdentifier(str, "drawable", appPackageName);
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }
    public static int getIdResId(String resourceIdName) {
        try {
            return qp.nt().getResources().getIdentifier(resourceIdName, "id", qp.nt().getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }
    public static int getColorResId(String str) {
        try {
            return qp.nt().getResources().getIdentifier(str, "color", qp.nt().getPackageName());
        } catch (Exception e) {
            v.b(e);
            return 0;
        }
    }

    /**
     * Lowercase digits indexed by a 4-bit value.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Null input is logged under the DigestUtils tag and gives null; otherwise each byte becomes
     * two lowercase characters, high nibble first.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            Logger.getInstance().error(Collections.singletonList("DigestUtils"), "bytes is null");
            return null;
        }
        int length = 0 + bytes.length;
        if (0 + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] hexChars = new char[length * 2];
        int index = 0;
        for (int i = 0; i < length; i++) {
            // Masking with 255 maps negative bytes into 0..255: byte -1 becomes 255, giving f then
            // f, and 0x3C (60) gives 3 then c.
            int value = bytes[0 + i] & 255;
            int next = index + 1;
            hexChars[index] = HEX_DIGITS[value >> 4];
            index = next + 1;
            hexChars[next] = HEX_DIGITS[value & 15];
        }
        return new String(hexChars, 0, length * 2);
    }
    /**
     * Style codes follow java.text.DateFormat: 0 FULL, 1 LONG, 2 MEDIUM, 3 SHORT; any other value
     * throws IllegalArgumentException.
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        String datePattern;
        switch (dateStyle) {
            case 0:
                datePattern = "EEEE, MMMM d, yyyy";
                break;
            case 1:
                datePattern = "MMMM d, yyyy";
                break;
            case 2:
                datePattern = "MMM d, yyyy";
                break;
            case 3:
                datePattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }

        String timePattern;
        switch (timeStyle) {
            case 0:
            // FULL and LONG share one time pattern, which includes the zone.
            case 1:
                timePattern = "h:mm:ss a z";
                break;
            case 2:
                timePattern = "h:mm:ss a";
                break;
            case 3:
                timePattern = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }

        String fullPattern = datePattern + " " + timePattern;
        // For (2, 3) the pattern is MMM d, yyyy h:mm a; Locale.US keeps English month names
        // whatever the device locale.
        return new SimpleDateFormat(fullPattern, Locale.US);
    }

    public static void rotateArrow(ImageView arrowImageView, boolean isExpand) {
        // Expanding turns the arrow from 0 to 180 degrees and collapsing turns it back, linearly
        // over 250 ms.
        float startRotate = isExpand ? 0f : 180f;
        float endRotate = isExpand ? 180f : 0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImageView, "rotation", startRotate, endRotate);
        animator.setDuration(250);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public static boolean isActive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isActivityDestroyed(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            Context baseContext = wrapper.getBaseContext();
            if (baseContext instanceof Activity) {
                Activity baseActivity = (Activity) baseContext;
                return !isActivityDestroyed(baseActivity);
            }
        }
        // Application and service contexts land here and count as active.
        return true; // Default to true for unknown contexts
    }

    /**
     * 检测是否含有媒体资源
     */
    public static boolean isMediaUri(Uri uri) {
        // True only for content URIs whose authority is exactly media; file URIs and other
        // providers give false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
}
