/*
 * Deprecated empty marker interface; implementing it adds no methods or behavior.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

@Deprecated
public interface LegacyMarker {
}
