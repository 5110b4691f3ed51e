/*
 * Shows a toast saying the download failed and asking the user to retry. Then, if a
 * DownloadHandler is registered for the task id and has listeners, it calls onFailed on each
 * listener in the list CollectionHelper.toList returns. Last, it passes -4 to yo on the handler's
 * downloadInfo when that is set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.ArrayList;

public final class FailedDownloadTask implements Runnable {
    public final String taskId;

    public FailedDownloadTask(String taskId) {
        this.taskId = taskId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppConfig.getUiFactory().showToast(3, AppConfig.getContext(), null, "下载失败，请重试！", null, 0);
        DownloadHandler handler = com.bytedance.sdk.commonsdk.biz.proguard.manager.DownloadHandlerManager.getInstance().getHandler(this.taskId);
        // With no handler or no listeners, the -4 update on downloadInfo is skipped as well.
        if (handler != null && handler.listeners.size() != 0) {
            for (com.bytedance.sdk.commonsdk.biz.proguard.model.DownloadListener listener : (ArrayList<com.bytedance.sdk.commonsdk.biz.proguard.model.DownloadListener>) CollectionHelper.toList(handler.listeners)) {
                listener.onFailed();
            }
            qp downloadInfo = handler.downloadInfo;
            if (downloadInfo != null) {
                downloadInfo.yo(-4);
            }
        }
    }
}
