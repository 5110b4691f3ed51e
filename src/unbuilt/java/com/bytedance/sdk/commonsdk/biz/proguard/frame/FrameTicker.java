/*
 * Drives a LoopSystem from Android Choreographer frame callbacks. start records the current uptime
 * and posts the callback. Each frame then passes the milliseconds since the previous frame to the
 * target's advance and posts itself again. stop clears the running flag and removes any pending
 * callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.frame;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;

import com.bytedance.sdk.commonsdk.biz.proguard.loop.LoopSystem;
import com.bytedance.sdk.commonsdk.biz.proguard.ticker.Ticker;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class FrameTicker extends Ticker {

    /**
     * doFrame checks this, so a callback already dispatched after stop does nothing; start checks
     * it too, so repeated starts post only once.
     */
    public boolean running;

    /**
     * Uptime in milliseconds of the previous tick; starting at 1000 with a frame at 1016 gives
     * advance(16).
     */
    public long lastFrameTime;

    public final Choreographer choreographer;

    public final Choreographer.FrameCallback frameCallback;

    public FrameTicker(Choreographer choreographer) {
        super(1);
        this.choreographer = choreographer;
        // Re-posts itself every frame and feeds the elapsed milliseconds to the loop system
        this.frameCallback = new Choreographer.FrameCallback() {
            @Override public void doFrame(long frameTimeNanos) {
                if (!running) {
                    return;
                }
                LoopSystem callback = (LoopSystem) target;
                if (callback != null) {
                    long now = SystemClock.uptimeMillis();
                    callback.advance(now - lastFrameTime);
                    lastFrameTime = now;
                    choreographer.postFrameCallback(FrameTicker.this.frameCallback);
                }
            }
        };
    }

    @Override public final void start() {
        if (running){
            return;
        }
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();

        // Removing first keeps an already queued callback from being posted twice.
        choreographer.removeFrameCallback(frameCallback);
        choreographer.postFrameCallback(frameCallback);
    }

    @Override public final void stop() {
        running = false;
        choreographer.removeFrameCallback(frameCallback);
    }
}
