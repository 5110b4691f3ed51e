/*
 * Looks up service URLs by service name and key, and every GrsClient built for the same package
 * name and GrsBaseInfo unique code shares one cached c instance. The constructor picks or replaces
 * that shared instance while holding the d.b lock. Each query first checks the instance, its base
 * info, its arguments and the gate client.a(). The asynchronous methods answer at once when the
 * first lookup's result flag is 1, and otherwise hand a callback to a request that uses the stored
 * timeout. The synchronous methods fall back in order: the first lookup, then a server fetch, then
 * the local JSON file.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.c6.i;
import com.bytedance.sdk.commonsdk.biz.proguard.wg.a_2;
import com.bytedance.sdk.commonsdk.biz.proguard.wg.c;
import com.bytedance.sdk.commonsdk.biz.proguard.wg.d;
import com.bytedance.sdk.commonsdk.biz.proguard.xg.b;
import com.bytedance.sdk.commonsdk.biz.proguard.zg.f;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class GrsClient {
    private static final String EMPTY_STRING = "";

    /**
     * Shared through the static map d.a, so entries that clearSp or forceExpire change through it
     * are seen by every GrsClient holding the same instance.
     */
    private final c grsClientGlobal;

    /**
     * Read once at construction and passed to each server request as its timeout.
     */
    private int queryTimeout;

    /**
     * Throws NullPointerException if either argument is null. The cache key joins the package name
     * and the unique code, so package "com.example.app" with code 42 gives "com.example.app42".
     */
    public GrsClient(Context context, GrsBaseInfo grsBaseInfo) {
        if (context == null || grsBaseInfo == null) {
            throw new NullPointerException("invalid init params for context is null or GrsBaseInfo instance is null Object.");
        }
        c client;
        // The lookup and put on the shared map run under this lock so that two threads cannot each
        // create and store an instance for the same key.
        synchronized (d.b) {
            int uniqueCode = grsBaseInfo.uniqueCode();
            ConcurrentHashMap clients = d.a;
            client = (c) clients.get(context.getPackageName() + uniqueCode);
            if (client == null) {
                Logger.i("GrsClientManager", "grsClientImpl == null, and new GrsClientImpl");
                client = new c(context, grsBaseInfo);
                clients.put(context.getPackageName() + uniqueCode, client);
            } else {
                // A cached client is replaced when its base info no longer matches
                c fresh = new c(grsBaseInfo);
                // The comparison instance is built without a context and is then discarded. A
                // replacement overwrites the map entry for later constructors, but GrsClient
                // objects that already hold the old instance keep it, because the field is final.
                if (client != fresh && !client.a.compare(fresh.a)) {
                    Logger.i("GrsClientManager", "The app_name, ser_country, reg_country and issue_country is equal, but other not.");
                    client = new c(context, grsBaseInfo);
                    clients.put(context.getPackageName() + uniqueCode, client);
                }
            }
        }
        this.grsClientGlobal = client;
        this.queryTimeout = grsBaseInfo.getQueryTimeout();
    }

    /**
     * The result comes only through callBack. Codes -8, -6, -5 and -7 are sent at once on the
     * calling thread. A success from the first lookup is also sent at once, and any other answer
     * comes from the request started near the end.
     */
    public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
        c client = this.grsClientGlobal;
        if (client == null) {
            callBack.onCallBackFail(-8);
            return;
        }
        int timeout = this.queryTimeout;
        // A null callback is logged and the query is dropped, because there is nowhere to send a
        // result.
        if (callBack == null) {
            Logger.w("c", "IQueryUrlCallBack is must not null for process continue.");
            return;
        }
        if (client.a == null || serviceName == null || key == null) {
            callBack.onCallBackFail(-6);
            return;
        }
        // When this gate is false the query fails with -7, which the log reports as initialisation
        // not yet complete.
        if (client.a()) {
            a_2 urlManager = client.g;
            Context context = client.b_3;
            b result = new b();
            // The call fills result while it returns the service's map, so result.a can be read
            // only after this line.
            String url = (String) urlManager.c(serviceName, result, context).get(key);
            // Any flag value other than 1 starts a request even when a URL was found, and that
            // URL, possibly null or empty, goes into the callback wrapper.
            if (result.a == 1) {
                if (TextUtils.isEmpty(url)) {
                    Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url is Empty", serviceName, key);
                    callBack.onCallBackFail(-5);
                    return;
                }
                Logger.i("a", "GrsClientManager.ayncGetGrsUrl：Return [%s][%s] Url: %s", serviceName, key, StringUtils.anonymizeMessage(url));
                callBack.onCallBackSuccess(url);
                return;
            }
            urlManager.c.b(new com.bytedance.sdk.commonsdk.biz.proguard.i8.d(context, urlManager.a), new a_2.b(serviceName, key, callBack, url, context, urlManager.a, urlManager.b_3), serviceName, urlManager.d, timeout);
            return;
        }
        Logger.i("c", "grs init task has not completed.");
        callBack.onCallBackFail(-7);
    }

    /**
     * Follows the same order and codes as ayncGetGrsUrl, but for the whole map of keys to URLs of
     * one service.
     */
    public void ayncGetGrsUrls(String serviceName, IQueryUrlsCallBack callBack) {
        c client = this.grsClientGlobal;
        if (client == null) {
            callBack.onCallBackFail(-8);
            return;
        }
        int timeout = this.queryTimeout;
        if (callBack == null) {
            Logger.w("c", "IQueryUrlsCallBack is must not null for process continue.");
            return;
        }
        if (client.a == null || serviceName == null) {
            callBack.onCallBackFail(-6);
            return;
        }
        if (client.a()) {
            a_2 urlManager = client.g;
            Context context = client.b_3;
            b result = new b();
            Map<String, String> urls = urlManager.c(serviceName, result, context);
            if (result.a == 1) {
                // A flag of 1 with an empty map is reported as -5, not as a success with no
                // entries.
                if (urls.isEmpty()) {
                    Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls is Empty", serviceName);
                    callBack.onCallBackFail(-5);
                    return;
                }
                Logger.i("a", "GrsClientManager.ayncGetGrsUrls：Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(new JSONObject(urls).toString()));
                Logger.i("a", "ayncGetGrsUrls: %s", StringUtils.anonymizeMessage(new JSONObject(urls).toString()));
                callBack.onCallBackSuccess(urls);
                return;
            }
            // The map found so far is passed along with the callback for the request to use.
            urlManager.c.b(new com.bytedance.sdk.commonsdk.biz.proguard.i8.d(context, urlManager.a), new a_2.a_3(serviceName, urls, callBack, context, urlManager.a, urlManager.b_3), serviceName, urlManager.d, timeout);
            return;
        }
        Logger.i("c", "grs init task has not completed.");
        callBack.onCallBackFail(-7);
    }

    /**
     * Does nothing when there is no instance or client.a() is false. Otherwise it removes three
     * stored entries: for key "K" these are "K", "Ktime" and "KETag".
     */
    public void clearSp() {
        c client = this.grsClientGlobal;
        if (client == null) {
            return;
        }
        if (client.a()) {
            String grsParasKey = client.a.getGrsParasKey(true, true, client.b_3);
            client.e.b(grsParasKey);
            client.e.b(grsParasKey + "time");
            client.e.b(grsParasKey + "ETag");
            f.c(grsParasKey);
        }
    }

    /**
     * Returns true only when the instance exists, client.a() holds, and both the base info and the
     * context are non-null.
     */
    public boolean forceExpire() {
        c client = this.grsClientGlobal;
        if (client == null) {
            return false;
        }
        if (client.a()) {
            GrsBaseInfo grsBaseInfo = client.a;
            if (grsBaseInfo != null) {
                Context context = client.b_3;
                if (context != null) {
                    com.bytedance.sdk.commonsdk.biz.proguard.xg.a_2 cacheManager = client.d;
                    String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, context);
                    String timeKey = i.b(grsParasKey, "time");
                    // Stores "0" under the key that i.b builds from the key and "time", and also
                    // removes key+"time" from cacheManager.a.
                    cacheManager.b.c(timeKey, "0");
                    cacheManager.a.remove(grsParasKey + "time");
                    // The map a_2.e is static, so removing the entry affects every cache manager
                    // instance.
                    ConcurrentHashMap<?, ?> cache = com.bytedance.sdk.commonsdk.biz.proguard.xg.a_2.e;
                    cache.remove(grsParasKey);
                    Logger.d("a", "Cache size is: " + cache.size());
                    f.c(grsParasKey);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns "" when there is no instance and null for a missing argument or a failed client.a().
     * In all other cases it returns the URL chosen by the fallback order below.
     */
    public String synGetGrsUrl(String serviceName, String key) {
        c client = this.grsClientGlobal;
        if (client == null) {
            return EMPTY_STRING;
        }
        int timeout = this.queryTimeout;
        if (client.a == null || serviceName == null || key == null) {
            Logger.w("c", "invalid para!");
            return null;
        } else if (!client.a()) {
            return null;
        } else {
            a_2 urlManager = client.g;
            b result = new b();
            Context context = client.b_3;
            String url = (String) urlManager.c(serviceName, result, context).get(key);
            // The cached URL is returned directly only when the flag is 1 and the URL is
            // non-empty.
            if (result.a == 1 && !TextUtils.isEmpty(url)) {
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", serviceName, key, StringUtils.anonymizeMessage(url));
            } else {
                String fetchFromServer = urlManager.a(context, timeout, serviceName);
                // a_2.b turns the raw server response into this service's map, and a non-empty
                // entry for key wins over every other source.
                String serverUrl = (String) a_2.b(fetchFromServer, serviceName).get(key);
                if (!TextUtils.isEmpty(serverUrl)) {
                    Logger.i("a", "GrsClientManager.synGetGrsUrl: Get URL from Current Called GRS Server, Return [%s][%s] Url: %s", serviceName, key, StringUtils.anonymizeMessage(serverUrl));
                    return serverUrl;
                }
                // When the first lookup gave a non-empty URL whose flag was not 1, and the server
                // gave nothing, that URL is returned and the local JSON file is not read.
                if (TextUtils.isEmpty(url)) {
                    // A non-empty response that lacks the key means the server answered without
                    // this entry, so only then is the error logged.
                    if (!TextUtils.isEmpty(fetchFromServer)) {
                        Logger.e("a", "The serviceName[%s][%s] is not configured on the GRS server.", serviceName, key);
                    }
                    Logger.i("a", "GrsClientManager.synGetGrsUrl: Get URL from Local JSON File.");
                    // This may return null or empty, and that value is passed back to the caller
                    // as it is.
                    url = com.bytedance.sdk.commonsdk.biz.proguard.yg.b.a(context.getPackageName()).b(context, urlManager.b_3, urlManager.a, serviceName, key);
                    if (url == null || url.isEmpty()) {
                        Logger.e("a", "The serviceName[%s][%s] is not configured in the JSON configuration files to reveal all the details", serviceName, key);
                    }
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrl: Return [%s][%s] Url: %s", serviceName, key, StringUtils.anonymizeMessage(url));
            }
            return url;
        }
    }

    /**
     * Every early exit returns a new empty HashMap, while the local JSON fallback at the end may
     * return null.
     */
    public Map<String, String> synGetGrsUrls(String serviceName) {
        c client = this.grsClientGlobal;
        if (client == null) {
            return new HashMap();
        }
        int timeout = this.queryTimeout;
        if (client.a == null || serviceName == null) {
            Logger.w("c", "invalid para!");
            return new HashMap();
        } else if (!client.a()) {
            return new HashMap();
        } else {
            a_2 urlManager = client.g;
            b result = new b();
            Context context = client.b_3;
            Map<String, String> urls = urlManager.c(serviceName, result, context);
            // A flag of 1 alone is not enough: an empty cached map still goes on to the server
            // fetch.
            if (result.a == 1 && !urls.isEmpty()) {
                Logger.i("a", "Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(new JSONObject(urls).toString()));
                return urls;
            }
            String fetchFromServer = urlManager.a(context, timeout, serviceName);
            Map<String, String> serverUrls = a_2.b(fetchFromServer, serviceName);
            if (!serverUrls.isEmpty()) {
                Logger.i("a", "GrsClientManager.synGetGrsUrls: Get URL from Current Called GRS Server Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(new JSONObject(serverUrls).toString()));
                return serverUrls;
            }
            // A non-empty cached map whose flag was not 1 is returned when the server map is
            // empty.
            if (urls.isEmpty()) {
                if (!TextUtils.isEmpty(fetchFromServer)) {
                    Logger.e("a", "The serviceName[%s] is not configured on the GRS server.", serviceName);
                }
                Logger.i("a", "GrsClientManager.synGetGrsUrls: Get URL from Local JSON File.");
                urls = com.bytedance.sdk.commonsdk.biz.proguard.yg.b.a(context.getPackageName()).c(context, urlManager.a, urlManager.b_3, serviceName, true);
                if (urls == null || urls.isEmpty()) {
                    Logger.e("a", "The serviceName[%s] is not configured in the JSON configuration files to reveal all the details", serviceName);
                }
            }
            // The null check keeps the log call working when the local JSON lookup returned null.
            Logger.i("a", "GrsClientManager.synGetGrsUrls: Return [%s] Urls: %s", serviceName, StringUtils.anonymizeMessage(urls != null ? new JSONObject(urls).toString() : EMPTY_STRING));
            return urls;
        }
    }
}
