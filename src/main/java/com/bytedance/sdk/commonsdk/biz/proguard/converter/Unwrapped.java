/*
 * Runtime-retained marker that MoshiConverterFactory reads when building response converters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.converter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Unwrapped {
}
