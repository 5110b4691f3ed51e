/*
 * Static helpers for setting up downloads, the largest of which decides the folder a download
 * request saves into. That routine builds a target path from the request's settings. It reuses the
 * save path and settings of an existing record for the same package when that record passes qz().
 * Otherwise it runs the ah_plans checks for APK downloads. It returns an int status, and
 * info.savePath is changed exactly when 0 is returned. The other helpers are small, self-contained
 * conversions and checks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.utils.UtilityHelper;
import com.ss.android.socialbase.downloader.l.qp;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DownloadUtils {
    /**
     * True when either of the bits with values 2 and 4 is set: 2 or 6 give true, while 1 or 8 give
     * false.
     */
    public static boolean hasPauseFlag(int downloadFlag) {
        return (downloadFlag & 6) != 0;
    }

    /**
     * The method may overwrite info.savePath and info.settingsJson. A return of -1 always means
     * info was left untouched.
     */
    public static int resolveDownloadDirStatus(com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadRequest info, String packageName) {
        com.ss.android.socialbase.downloader.cd.b settings = com.ss.android.socialbase.downloader.cd.b.b(info.settingsJson);
        JSONObject downloadDir = settings.yo("download_dir");
        int resultCode = -1;
        // Without a non-empty dir_name under download_dir, the method returns -1 at once.
        if (downloadDir != null && !TextUtils.isEmpty(downloadDir.optString("dir_name"))) {
            String title = info.title;
            String fileName = info.fileName;
            if (TextUtils.isEmpty(fileName)) {
                fileName = com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadFileUtils.buildFileName(packageName, title, info.mimeType, true);
            }
            // Keeps the last 255 characters so the extension survives: a 300-character name loses
            // its first 45.
            if (fileName.length() > 255) {
                fileName = fileName.substring(fileName.length() - 255);
            }
            if (TextUtils.isEmpty(title)) {
                title = fileName;
            }
            String dir = info.savePath;
            // An empty savePath falls back to the result of f.nr(), and a separator is always
            // appended before the folder name.
            StringBuilder savePath = UtilityHelper.newBuilder(TextUtils.isEmpty(dir) ? com.ss.android.socialbase.downloader.jc.f.nr() : dir).append(File.separator);
            JSONObject dirConfig = settings.yo("download_dir");
            int status = 0;
            String dirName = "";
            if (dirConfig != null) {
                dirName = dirConfig.optString("dir_name");
                // Only one leading slash is removed: /Apps becomes Apps, while //Apps becomes
                // /Apps.
                if (!TextUtils.isEmpty(dirName) && dirName.startsWith("/")) {
                    dirName = dirName.substring(1);
                }
                if (!TextUtils.isEmpty(dirName)) {
                    // Without %s, the title is joined on through StringHelper.concat. With %s, the
                    // title is substituted, so Apps/%s and title Game give Apps/Game. A pattern
                    // that String.format rejects leaves dirName as the template.
                    if (!dirName.contains("%s")) {
                        dirName = com.bytedance.sdk.commonsdk.biz.proguard.strings.StringHelper.concat(dirName, title);
                    } else {
                        try {
                            dirName = String.format(dirName, title);
                        } catch (Throwable unused) {
                        }
                    }
                    if (dirName.length() > 255) {
                        dirName = dirName.substring(dirName.length() - 255);
                    }
                }
            }
            // insertPath is applied only later, when the APK branch ends with status 0.
            String insertPath = savePath.append(dirName).toString();
            com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadInfoFinder finder = com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadInfoFinder.getInstance();
            Context context = info.getContext();
            finder.getClass();
            qp existingInfo = com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadInfoFinder.findDownloadInfo(context, packageName);
            // A found record passing qz() wins: its save path and settings are copied into info
            // and 0 is returned. If new JSONObject throws on the text from db(), settingsJson
            // keeps its old value.
            if (existingInfo != null && existingInfo.qz()) {
                info.savePath = existingInfo.g();
                try {
                    info.settingsJson = new JSONObject(existingInfo.db());
                } catch (Throwable unused) {
                }
            } else {
                if (existingInfo == null) {
                    com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadInfoFinder finder2 = com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadInfoFinder.getInstance();
                    String mimeType = info.mimeType;
                    finder2.getClass();
                    // A .apk name whose mime type DownloadFileUtils does not recognise is treated
                    // as an APK. Only APK requests with no existing record reach the plan checks.
                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".apk") && !com.bytedance.sdk.commonsdk.biz.proguard.downloader.DownloadFileUtils.isKnownMimeType(mimeType)) {
                        mimeType = "application/vnd.android.package-archive";
                    }
                    if ("application/vnd.android.package-archive".equalsIgnoreCase(mimeType)) {
                        JSONObject dirConfigCheck = settings.yo("download_dir");
                        // leaving this block early keeps status at 0
                        checkPlans:
                        {
                            // Returns 5 without a dir_name, and 4 when the
                            // get_download_info_by_list check on b.qp() returns false.
                            if (dirConfigCheck == null || TextUtils.isEmpty(dirConfigCheck.optString("dir_name"))) {
                                status = 5;
                            } else if (!com.ss.android.socialbase.downloader.cd.b.qp().b("get_download_info_by_list")) {
                                status = 4;
                            } else {
                                JSONArray plans = settings.nr("ah_plans");
                                if (plans != null) {
                                    int length = plans.length();
                                    // Plans are walked in array order, and those
                                    // PlanUtils.isPlanEnabled rejects are skipped. plan_d or
                                    // plan_h ends the walk with 0. Other handled types are
                                    // checked, and the first result of 0 also ends the walk with
                                    // 0. Otherwise the last checked result becomes the status, or
                                    // -1 if no plan was checked, and savePath is not set.
                                    for (int i = 0; i < length; i++) {
                                        JSONObject plan = plans.optJSONObject(i);
                                        if (com.bytedance.sdk.commonsdk.biz.proguard.plan.PlanUtils.isPlanEnabled(plan)) {
                                            String planType = plan.optString("type");
                                            // plan_a, plan_b, plan_e and plan_f match
                                            // case-sensitively while d, h and g ignore case, so a
                                            // type of PLAN_A is skipped.
                                            if (!"plan_a".equals(planType) && !"plan_b".equals(planType) && !"plan_e".equals(planType) && !"plan_f".equals(planType)) {
                                                if ("plan_d".equalsIgnoreCase(planType) || "plan_h".equalsIgnoreCase(planType)) {
                                                    break checkPlans;
                                                } else if ("plan_g".equalsIgnoreCase(planType)) {
                                                    resultCode = com.bytedance.sdk.commonsdk.biz.proguard.downloader.PlanChecker.checkPlanG(plan, settings).resultCode;
                                                    if (resultCode == 0) {
                                                        break checkPlans;
                                                    }
                                                }
                                            } else {
                                                resultCode = com.bytedance.sdk.commonsdk.biz.proguard.downloader.PlanChecker.checkPlan(plan, settings).resultCode;
                                                if (resultCode == 0) {
                                                    break checkPlans;
                                                }
                                            }
                                        }
                                    }
                                }
                                status = resultCode;
                            }
                        }
                        if (status == 0) {
                            info.savePath = insertPath;
                        }
                        return status;
                    }
                }
                // Reached with 8 for a found record failing qz(), or with 9 for no record and a
                // non-APK download. Neither changes savePath.
                if (existingInfo != null) {
                    status = 8;
                } else {
                    status = 9;
                }
            }
            return status;
        }
        return resultCode;
    }

    public static boolean isReserveWifiTask(com.bytedance.sdk.commonsdk.biz.proguard.model.DownloadModel downloadTask) {
        // True only for an enabled DefaultDownloadModel whose getType() is 1. Any other
        // DownloadModel class gives false.
        return downloadTask.isEnabled() && (downloadTask instanceof com.bytedance.sdk.commonsdk.biz.proguard.impl.DefaultDownloadModel) && downloadTask.getType() == 1;
    }

    public static int dipToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) ((dpValue * context.getApplicationContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Maps each of the nine primitive class objects, void included, to its wrapper class. Any
     * other class, or null, is returned unchanged.
     */
    public static Class toWrapperClass(Class cls) {
        if (Integer.TYPE == cls) {
            return Integer.class;
        }
        if (Float.TYPE == cls) {
            return Float.class;
        }
        if (Byte.TYPE == cls) {
            return Byte.class;
        }
        if (Double.TYPE == cls) {
            return Double.class;
        }
        if (Long.TYPE == cls) {
            return Long.class;
        }
        if (Character.TYPE == cls) {
            return Character.class;
        }
        if (Boolean.TYPE == cls) {
            return Boolean.class;
        }
        if (Short.TYPE == cls) {
            return Short.class;
        }
        if (Void.TYPE == cls) {
            return Void.class;
        }
        return cls;
    }
}
