/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

public interface Marker {
}
