/*
 * Sends one report of device data plus environment info through SdkSender. schedule queues
 * startTask on the core with a delay of 100. When startTask runs, it removes any pending copy of
 * itself from the core handler and then submits a fresh ReportTask. Every failure during the
 * report is swallowed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task;

import android.os.Handler;

import com.bytedance.sdk.commonsdk.biz.proguard.env.EnvInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkSender;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceInfoHolder;

import java.util.Map;

/**
 * 上报任务
 *
 */
public final class ReportTask extends DelayedTask {

    public ReportTask(Handler handler) {
        super(handler, 30000);
    }

    /**
     * 延迟启动上报任务
     */
    public static void schedule() {
        SdkHolder.getCore().schedule(100, startTask);
    }

    public static final Runnable startTask = new Runnable() {
        /** 启动任务 */
        @Override
        public void run() {
            //移除尚未执行的启动任务
            SdkHolder.getCore().handler.removeCallbacks(this);
            //提交新的上报任务
            SdkHolder.getCore().submit(new ReportTask(SdkHolder.getCore().handler));
        }
    };

    @Override
    public void run() {
        try {
            //准备数据
            Map<String, Object> dataMap = null;
            try {
                // If the provider throws, dataMap stays null and the report is still sent.
                dataMap = DeviceInfoHolder.getProvider().getReportData();
            } catch (Throwable ignored) {
            }
            //上报
            SdkSender.getInstance().report(dataMap, EnvInfo.getInfo());
        } catch (Throwable ignored) {
        }
    }
}
