/*
 * Polls for a device id on a Handler until one is found. Each run stops at once if the shared
 * DeviceInfoHolder state already holds an id. Otherwise it asks the provider. A usable value is
 * stored in that state and then persisted. A missing value makes the task repost itself after the
 * 15000 delay and log that checking continues.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.support.LogFormatter;
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.DeviceIdWriter;
import com.bytedance.sdk.commonsdk.biz.proguard.core.SdkSender;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceInfoHolder;

/**
 * 检查device id，未获取到时延迟重试
 *
 */
public final class DeviceIdTask extends DelayedTask {

    public DeviceIdTask(Handler handler) {
        super(handler, 15000);
    }

    @Override
    public void run() {
        String message = null;
        /* 若did已经获取，终止任务 */
        boolean exist = (DeviceInfoHolder.getState().deviceId) != null;
        if (exist) {
            Logger.info("[DeviceIdTask] did is done, stop check.");
            return;
        }

        /* 若did未获取，尝试读取 */
        String did = DeviceInfoHolder.getProvider().getDeviceId();
        // An empty value or "0" counts as no id, so polling continues.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            DeviceInfoHolder.getState().deviceId = did;
            SdkSender sender = SdkSender.getInstance();
            try {
                // The id is already in memory state, so a failed write is ignored and the task
                // still finishes.
                DeviceIdWriter.write(did, sender.context, false);
            } catch (Throwable ignored) {
            }
            message = LogFormatter.concat("[DeviceIdTask] did is ", did);
        } else {
            if (delay > 0) {
                handler.postDelayed(this, delay);
            } else {
                handler.post(this);
            }
            message = "[DeviceIdTask] did is null, continue check.";
        }
        /* 输出log */
        Logger.info(message);
    }

}
