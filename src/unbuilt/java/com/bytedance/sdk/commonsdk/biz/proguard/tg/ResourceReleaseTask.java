/*
 * Runnable that finds one download task in the shared CacheStore and sets its enabled flag to
 * force. The lookup matches ResourceCleanTask's: the ApkNameCache-mapped key when
 * filter_download_url_key is 1 and a mapping exists, otherwise the raw url. An empty key or no
 * matching task makes it a no-op, and nothing is removed or moved to idleTasks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tg;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.download.ApkNameCache;
import com.bytedance.sdk.commonsdk.biz.proguard.download.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.download.TaskStore;

import org.json.JSONObject;

/**
 * 资源释放任务
 */
public final class ResourceReleaseTask implements Runnable {
    public final CacheManager manager;
    public final String key;
    public final boolean force;

    public ResourceReleaseTask(CacheManager manager, String key, boolean force) {
        this.manager = manager;
        this.key = key;
        this.force = force;
    }

    @Override
    public final void run() {
        CacheStore store = manager.store;
        String url = key;

        if (TextUtils.isEmpty(url)) {
            return;
        }

        JSONObject appConfig = AppConfig.getConfig();

        // 是否过滤下载链接的url key参数
        boolean filterUrlKey = appConfig.optInt("filter_download_url_key", 0) == 1;
        // 通过ApkNameCache获取url对应的key
        ApkNameCache apkNameCache = ApkNameCache.InstanceHolder.INSTANCE;
        String urlKey = apkNameCache.getFileKey(url);

        TaskStore taskStore;
        // 获取任务的时候：开启了过滤，并且存在这个映射关系，则根据urlKey来获取
        if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
            taskStore = (TaskStore) store.tasks.get(urlKey);
        } else {
            taskStore = (TaskStore) store.tasks.get(url);
        }

        if (taskStore != null) {
            // force is passed straight through, so false disables the task just as true enables
            // it.
            taskStore.setEnabled(force);
        }
    }
}
