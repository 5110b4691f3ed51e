/*
 * Base DialogBuilder that pins build() as final; subclasses implement the remaining builder
 * methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.th;

public abstract class AbstractDialogBuilder implements DialogBuilder {
    @Override
    public final DialogBuilder build() {
        return null;
    }
}
