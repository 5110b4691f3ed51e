/*
 * Public non-final class whose createDialog(Context) is declared to return a DialogBuilder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

import android.content.Context;

public class DialogFactory {
    public DialogBuilder createDialog(Context context) {
        throw null;
    }
}
