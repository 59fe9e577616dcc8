/*
 * Drives a SpringSystem from Choreographer frames. start sets the running flag and posts a frame
 * callback. Each doFrame works out the seconds since the previous frame, calls springSystem.loop,
 * and posts itself again while still running. stop clears the flag and removes the callback.
 * springSystem must be set before the first frame, or loop is called on null.
 */
package app.components;

import android.view.Choreographer;

/**
 * Calls its SpringSystem once a frame, with the seconds since the last frame, while started.
 */
public final class AnimationLooper implements Choreographer.FrameCallback {
    public SpringSystem springSystem;
    private boolean running;
    private long lastFrameNanos = -1;

    public static AnimationLooper create() {
        return new AnimationLooper();
    }

    public void start() {
        if (!running) {
            running = true;
            lastFrameNanos = -1;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void stop() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        // Because start resets lastFrameNanos to -1, the first frame passes 0 s. Frames at
        // 1_000_000_000 and 1_016_666_667 ns then give about 0.0167 s.
        double deltaSeconds = lastFrameNanos < 0 ? 0.0d : (frameTimeNanos - lastFrameNanos) / 1e9d;
        lastFrameNanos = frameTimeNanos;
        springSystem.loop(deltaSeconds);
        if (running) {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
