/*
 * Model loader that treats its data as a File: handles accepts it, and decode wraps that same File
 * in a FileResource, ignoring width, height and options.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.file;

import androidx.annotation.NonNull;

import com.bytedance.sdk.commonsdk.biz.proguard.load.ModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.load.Options;
import com.bytedance.sdk.commonsdk.biz.proguard.resource.Resource;

import java.io.File;
import java.io.IOException;

/**
 * File加载器.
 *
 */
public final class FileLoader implements ModelLoader {

    @Override
    public boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
        // A non-File input throws ClassCastException here instead of returning false.
        File file = (File) data;
        return true;
    }

    @Override
    public Resource decode(@NonNull Object data, int width, int height, @NonNull Options options) throws IOException {
        File file = (File) data;
        return new FileResource(file);
    }
}
