/*
 * Static entry points to the shared y2 instance y2.c.a. getValue reads a value from that instance
 * and falls back to t3.a. init fills in the package name and a version prefix, loads stored
 * preferences into the instance's map, applies and removes the entries for keys in y2.h when
 * manager.j() is true, and then starts a background task unless the remote switch is explicitly
 * false. providerCall forwards its arguments to the instance.
 */
package com.huawei.hms.network.conf.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.th.d3;
import com.bytedance.sdk.commonsdk.biz.proguard.th.s2;
import com.bytedance.sdk.commonsdk.biz.proguard.th.s4;
import com.bytedance.sdk.commonsdk.biz.proguard.th.t3;
import com.bytedance.sdk.commonsdk.biz.proguard.th.y2;
import com.huawei.hms.framework.common.ContextHolder;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.PLSharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

public class ConfigAPI {
    /**
     * A non-null stored value is returned as a string, so Integer 5 becomes "5", while the
     * fallback result is returned unchanged.
     */
    public static Object getValue(String str) {
        List<String> keys = y2.h;
        Object value = y2.c.a.b(str);
        if (value == null) {
            return t3.a(str);
        }
        return String.valueOf(value);
    }

    public static void init(Context context) {
        List<String> keys = y2.h;
        y2 manager = y2.c.a;
        Context appContext = ContextHolder.getAppContext();
        String packageName = manager.c_3;
        // The package name is set only when it is empty, and the app context is preferred over the
        // context that was passed in.
        if (packageName == null || packageName.length() == 0) {
            manager.c_3 = appContext != null ? appContext.getPackageName() : context.getPackageName();
        }
        Logger.i("ConfigManager", "init :" + manager.c_3);
        try {
            if (manager.c_3 != null && appContext != null) {
                // Version "1.2.3" gives the prefix "1_2_3_". This step is skipped when there is no
                // app context, and a null versionName throws, which the general catch handles and
                // leaves d unchanged.
                manager.d = appContext.getPackageManager().getPackageInfo(manager.c_3, 0).versionName.replace(".", "_") + "_";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("ConfigManager", "get app version failed for NameNotFoundException");
        } catch (Exception e) {
            Logger.e("ConfigManager", "get app version failed!");
        }
        HashMap defaults = t3.a;
        // The preferences object is created on the first call and reused on later calls.
        if (manager.f == null) {
            manager.f = new PLSharedPreferences(context, "share_pre_config");
        }
        Map all;
        try {
            all = manager.f.getAll();
        } catch (Exception e) {
            Logger.e("ConfigManager", "sharedPreferences get failed");
            Bundle bundle = new Bundle();
            bundle.putInt("retCode", 10060004);
            bundle.putString("retDesc", "sharedPreferences get failed");
            // The failure is reported through manager.c with code 10060004, and all stays null so
            // that nothing is merged.
            manager.c(bundle);
            all = null;
        }
        if (all != null) {
            // Stored entries overwrite any earlier entries in manager.b that have the same key.
            manager.b.putAll(all);
            if (manager.j()) {
                // Stored values for these keys are applied and then dropped from the map
                for (String key : y2.h) {
                    if (manager.b.containsKey(key)) {
                        y2.e((s4) manager.a_6.get(key), (String) manager.b.get(key));
                        manager.b.remove(key);
                    }
                }
            }
        } else {
            Logger.i("ConfigManager", "spMap is null");
        }
        d3 remoteConfig = s2.e.d;
        Boolean remoteSwitch = null;
        try {
            if (remoteConfig.a.has("remote_config_switch")) {
                remoteSwitch = remoteConfig.a.getBoolean("remote_config_switch");
            }
        } catch (JSONException e) {
            // an unreadable switch leaves remote config enabled
        }
        // Only an explicit false disables the task, so a missing switch is treated as enabled.
        if (remoteSwitch != null && !remoteSwitch) {
            Logger.i("ConfigManager", "remote config has been disabled");
        } else if (manager.g == null || manager.g.getCount() == 0L) {
            manager.g = new CountDownLatch(1);
            manager.e.execute(manager.new d(context));
        }
    }

    /**
     * Passes all arguments unchanged to manager.a and returns its Bundle as it is.
     */
    public static Bundle providerCall(Context context, String str, String str2, Bundle bundle) {
        List<String> keys = y2.h;
        return y2.c.a.a(context, str, str2, bundle);
    }
}
