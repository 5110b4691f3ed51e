/*
 * Reports download progress as an int, together with the DownloadInfo and DownloadResult it
 * concerns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.result.DownloadResult;

public interface ProgressCallback {
    void onProgress(DownloadInfo downloadInfo, DownloadResult result, int progress);
}
