/*
 * Contract for a store of DownloadHandler tasks, looked up by id or Context, with status, activity
 * and enable controls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.content.Context;

public interface TaskStore {
    void release();

    long getLastActiveTime();

    DownloadHandler getTask(long id);

    DownloadHandler getTaskFor(Context context);

    boolean isInStatus(int statusMask);

    boolean isActive();

    void setEnabled(boolean enabled);
}
