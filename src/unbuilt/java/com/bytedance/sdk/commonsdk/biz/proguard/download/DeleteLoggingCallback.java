/*
 * Wraps a DeleteCallback so that each delete() first reports the cancel_pause_reserve_wifi_delete
 * event with the stored record, then forwards to the wrapped callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

public final class DeleteLoggingCallback implements com.bytedance.sdk.commonsdk.biz.proguard.callback.DeleteCallback {
    public final com.bytedance.sdk.commonsdk.biz.proguard.callback.DeleteCallback delegate;
    public final com.bytedance.sdk.commonsdk.biz.proguard.record.DownloadRecord info;

    /**
     * Accepts only DownloadHandler.DefaultDeleteCallback, but keeps it as the general
     * DeleteCallback type.
     */
    public DeleteLoggingCallback(com.bytedance.sdk.commonsdk.biz.proguard.record.DownloadRecord record, DownloadHandler.DefaultDeleteCallback callback) {
        this.info = record;
        this.delegate = callback;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.callback.DeleteCallback
    public final void delete() {
        com.bytedance.sdk.commonsdk.biz.proguard.event.EventReporter.report("cancel_pause_reserve_wifi_delete", null, this.info);
        this.delegate.delete();
    }
}
