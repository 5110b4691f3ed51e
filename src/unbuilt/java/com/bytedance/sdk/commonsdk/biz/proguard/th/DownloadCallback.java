/*
 * Delivers a download's DownloadInfo together with an Action completion callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadCallback {
    void onResult(DownloadInfo downloadInfo, Action action);
}
