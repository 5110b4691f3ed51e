/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

public interface Marker {
}
