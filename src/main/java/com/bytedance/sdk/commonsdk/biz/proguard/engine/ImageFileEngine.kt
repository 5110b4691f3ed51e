/*
 * Gives the picture selector a key-value result: the source path is the key and the path of the
 * sandbox copy is the value. With a null callback the copy is never made, because the arguments
 * are only evaluated past the safe call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.engine

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Copies a picked picture (a content uri on Android 10 and later) into the picker's sandbox
 * directory, so the result carries a file path.
 */
class ImageFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?) {
        call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
    }
}
