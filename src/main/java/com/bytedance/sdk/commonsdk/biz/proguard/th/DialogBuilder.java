/*
 * Fluent dialog builder in which each setter returns a DialogBuilder for chaining. Button labels
 * are string resource ids, and create() yields a Cancellable for dismissing or checking the
 * dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

import android.content.DialogInterface;

public interface DialogBuilder {
    DialogBuilder build();

    DialogBuilder setMessageRes(int messageResId);

    DialogBuilder setMessage(String message);

    DialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener);

    DialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    Cancellable create();
}
