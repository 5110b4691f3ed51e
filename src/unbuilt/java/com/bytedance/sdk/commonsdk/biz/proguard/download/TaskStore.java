package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.content.Context;

/**
 * Storage of DownloadHandler tasks, looked up by id or by Context.
 */
public interface TaskStore {
    void clearAll();

    long getLastUpdateTime();

    DownloadHandler getTask(long id);

    DownloadHandler getTaskFor(Context context);

    boolean isInStatus(int statusMask);

    boolean isRunning();

    void setEnabled(boolean enabled);
}
