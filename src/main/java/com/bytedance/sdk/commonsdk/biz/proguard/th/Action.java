/*
 * Completion callback; DownloadCallback hands one to onResult alongside the DownloadInfo.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

public interface Action {
    void onComplete();
}
