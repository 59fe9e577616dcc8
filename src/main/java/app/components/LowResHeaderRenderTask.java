/*
 * Runnable that hands a render result to the callback's onLowResHeaderRendered.
 * ProfileHeaderRenderTracker posts it on its handler once both the low-res state and the profile
 * picture state count as rendered.
 */
package app.components;

public final class LowResHeaderRenderTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.header.perf.ProfileHeaderPerfController$2";

    public final ProfileHeaderRenderCallback callback;
    public final Object result;

    public LowResHeaderRenderTask(ProfileHeaderRenderCallback callback, Object obj) {
        this.callback = callback;
        this.result = obj;
    }

    @Override
    public final void run() {
        callback.onLowResHeaderRendered(result);
    }
}
