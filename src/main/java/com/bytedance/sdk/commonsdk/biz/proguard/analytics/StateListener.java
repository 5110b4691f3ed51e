/*
 * Listener for foreground, background and timeout changes, each with no arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public interface StateListener {

    void onForeground();

    void onBackground();

    void onTimeout();
}
