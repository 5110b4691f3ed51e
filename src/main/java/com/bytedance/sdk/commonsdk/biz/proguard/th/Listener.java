/*
 * Lifecycle-style callback pair with onStart and onDestroy hooks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

public interface Listener {
    void onDestroy();

    void onStart();
}
