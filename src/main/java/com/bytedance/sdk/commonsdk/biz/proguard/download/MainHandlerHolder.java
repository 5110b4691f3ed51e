/*
 * Shared volatile singleton slot holding an Android Handler, initially null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.os.Handler;

public final class MainHandlerHolder {
    public static volatile MainHandlerHolder instance;

    public Handler handler = null;
}
