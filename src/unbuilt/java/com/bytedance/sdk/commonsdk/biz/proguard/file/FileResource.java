/*
 * Wraps a File as a resource: get returns it unchanged, size is always 1, and recycle does
 * nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.file;

import com.bytedance.sdk.commonsdk.biz.proguard.resource.Resource;
import com.bytedance.sdk.commonsdk.biz.proguard.util.Preconditions;

import java.io.File;

/**
 * File资源.
 *
 */
public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        // getResourceClass calls file.getClass() and depends on this check to keep file non-null.
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public Object get() {
        return file;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
