/*
 * Runnable that retires one download task from the shared CacheStore, then periodically releases
 * stale idle tasks. The task is looked up by the ApkNameCache-mapped key when
 * filter_download_url_key is 1 and a mapping exists, otherwise by the raw url. A task whose status
 * matches flags moves from tasks to idleTasks. An empty key or a missing task returns early, so
 * the timed sweep runs only after a successful lookup.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tg;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.download.ApkNameCache;
import com.bytedance.sdk.commonsdk.biz.proguard.download.AppConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.download.TaskStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 资源清理任务
 */
public final class ResourceCleanTask implements Runnable {
    public final CacheManager manager;
    public final String key;
    public final int flags;

    public ResourceCleanTask(CacheManager manager, String key, int flags) {
        this.manager = manager;
        this.key = key;
        this.flags = flags;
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
        if (taskStore == null) {
            return;
        }

        // isInStatus receives the constructor's flags; a task outside those states stays in tasks,
        // but the sweep below still runs.
        boolean inStatus = taskStore.isInStatus(flags);
        if (inStatus) {
            // 状态匹配，加入闲置任务队列
            store.idleTasks.add(taskStore);
            // 根据开关状态来清理任务存储（如果开关开启，根据urlKey清理）
            if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                store.tasks.remove(urlKey);
                // 同时移除所有映射到该urlKey的url
                Iterator<Map.Entry<String, String>> iterator = apkNameCache.fileKeys.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    // Every url mapped to urlKey is dropped from fileKeys and fileNames, so none
                    // resolves to the removed entry.
                    if (TextUtils.equals(entry.getValue(), urlKey)) {
                        iterator.remove();
                        apkNameCache.fileNames.remove(entry.getKey());
                    }
                }
            } else {
                store.tasks.remove(url);
            }
        }

        // 定时清理：每5分钟最多执行一次，释放超时的闲置任务
        long now = System.currentTimeMillis();
        // Example: after a clean at 1,000,000 ms, a call at 1,299,999 skips and one at 1,300,000
        // sweeps. lastCleanTime is set before sweeping, so the window restarts even when nothing
        // expires.
        if (now - store.lastCleanTime >= 300000L) {
            store.lastCleanTime = now;
            if (!store.idleTasks.isEmpty()) {
                long checkTime = System.currentTimeMillis();
                ArrayList<TaskStore> expired = new ArrayList<>();
                // A CopyOnWriteArrayList iterates over a snapshot. Expired tasks are therefore
                // collected here and removed in a single removeAll afterwards.
                for (TaskStore idleTask : (CopyOnWriteArrayList<TaskStore>) store.idleTasks) {
                    // Only inactive tasks idle for strictly more than 300000 ms are released; a
                    // task idle for exactly 300000 ms stays.
                    if (!idleTask.isActive() && checkTime - idleTask.getLastActiveTime() > 300000L) {
                        idleTask.release();
                        expired.add(idleTask);
                    }
                }
                if (!expired.isEmpty()) {
                    store.idleTasks.removeAll(expired);
                }
            }
        }
    }
}
