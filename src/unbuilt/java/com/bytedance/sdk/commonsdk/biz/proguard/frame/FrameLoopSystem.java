/*
 * Loop system whose only addition is a constructor that hands a FrameTicker to LoopSystem.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.frame;

import com.bytedance.sdk.commonsdk.biz.proguard.loop.LoopSystem;

public final class FrameLoopSystem extends LoopSystem {

    /**
     * @param ticker = {@link FrameTicker}
     */
    public FrameLoopSystem(FrameTicker ticker) {
        super(ticker);
    }
}
