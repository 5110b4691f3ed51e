/*
 * Turns an arbitrary object into a map of named parameter values.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

import java.util.Map;

public interface ParamsConverter {
    Map<String, Object> toParams(Object obj);
}
