/*
 * Caches, per download URL, the APK file name taken from an https URL and a key built from that
 * name, in two concurrent maps shared through one instance that the holder class creates on first
 * use. buildFileKey fills both maps on success, because parseApkName records every name it
 * accepts. getFileKey later returns null for any URL that never got a key, and otherwise may hand
 * back the key stored under a different URL with the same file name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApkNameCache {
    // download url -> apk file name taken from the url
    public final ConcurrentHashMap<String, String> fileNames = new ConcurrentHashMap<>();
    // download url -> hashed file key
    public final ConcurrentHashMap<String, String> fileKeys = new ConcurrentHashMap<>();

    public static final class InstanceHolder {
        public static final ApkNameCache INSTANCE = new ApkNameCache();
    }

    /**
     * Returns null and stores no key when the URL is rejected. Otherwise it passes the name
     * followed by task.getKeySuffix() to f.nr and stores the result under the URL: name a.apk with
     * suffix 7 gives the input a.apk7.
     */
    public final String buildFileKey(com.bytedance.sdk.commonsdk.biz.proguard.model.DownloadModel task) {
        String apkName = parseApkName(task.getDownloadUrl());
        if (apkName == null || TextUtils.isEmpty(apkName)) {
            return null;
        }
        String fileKey = com.ss.android.socialbase.downloader.jc.f.nr(com.bytedance.sdk.commonsdk.biz.proguard.utils.UtilityHelper.newBuilder(apkName).append(task.getKeySuffix()).toString());
        this.fileKeys.put(task.getDownloadUrl(), fileKey);
        return fileKey;
    }

    public final String parseApkName(String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String fileName = uri.getLastPathSegment();
            // Both checks are exact and case-sensitive, so an http URL, or a name ending in .APK,
            // returns null and is not recorded.
            if (TextUtils.equals("https", scheme) && fileName.endsWith(".apk")) {
                this.fileNames.put(url, fileName);
                return fileName;
            }
            return null;
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.v.b(e);
            return null;
        }
    }

    public final String getFileKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        ConcurrentHashMap<String, String> keys = this.fileKeys;
        // Only URLs that buildFileKey has already keyed get past this check, even when their file
        // name is known.
        if (keys.isEmpty() || !keys.containsKey(url)) {
            return null;
        }
        // Calling parseApkName again records this URL's name in fileNames as a side effect when
        // the name qualifies.
        String apkName = parseApkName(url);
        ConcurrentHashMap<String, String> names = this.fileNames;
        // reuse the key of another url that points to the same apk file name
        if (names.containsValue(apkName)) {
            // The first matching entry that iteration meets wins. Its key, which may be this URL's
            // own, is copied to this URL.
            for (Map.Entry<String, String> entry : names.entrySet()) {
                if (TextUtils.equals(entry.getValue(), apkName)) {
                    String fileKey = keys.get(entry.getKey());
                    keys.put(url, fileKey);
                    if (!names.containsKey(url)) {
                        names.put(url, apkName);
                    }
                    return fileKey;
                }
            }
        }
        return keys.get(url);
    }
}
