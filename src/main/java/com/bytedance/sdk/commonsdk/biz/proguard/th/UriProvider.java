/*
 * Builds a Uri from an integer id, a name and a type string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

import android.net.Uri;

public interface UriProvider {
    Uri buildUri(int id, String name, String type);
}
