/*
 * Stand-in for the NativeKV store that the PAI SDK uses (see com/bytedance/sdk/pai/PAISdkConfig.kt):
 * only its root folder, under the app's files.
 */
package com.nativekv;

import android.content.Context;
import java.io.File;

public final class NativeKV {
  private static String rootDir;

  private NativeKV() {}

  public static String initialize(Context context) {
    if (context != null) {
      File dir = new File(context.getFilesDir(), "nativekv");
      dir.mkdirs();
      rootDir = dir.getAbsolutePath();
    }
    return rootDir;
  }

  public static String getRootDir() {
    return rootDir;
  }
}
