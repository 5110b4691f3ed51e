/*
 * Handle to a dialog that can dismiss it or report whether it is showing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

public interface Cancellable {
    void dismiss();

    boolean isShowing();
}
