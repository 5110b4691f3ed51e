/*
 * Base Runnable that holds a Handler and a delay so subclasses can repost themselves; the only
 * constructor fixes startDelay at zero.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task;

import android.os.Handler;

/**
 * 延迟执行任务
 *
 */
public abstract class DelayedTask implements Runnable {

    public final Handler handler;
    public final long startDelay;
    public final long delay;

    public DelayedTask(Handler handler, long delay) {
        this.handler = handler;
        this.startDelay = 0;
        this.delay = delay;
    }

}
