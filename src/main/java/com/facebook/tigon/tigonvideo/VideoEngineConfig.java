/*
 * Immutable holder for a single flow-control window size, fixed by the no-argument constructor's
 * default.
 */
package com.facebook.tigon.tigonvideo;

public class VideoEngineConfig {
    public final int flowControlWindow;

    public VideoEngineConfig() {
        this(163840); // 160 KiB
    }

    private VideoEngineConfig(int flowControlWindow) {
        this.flowControlWindow = flowControlWindow;
    }
}
