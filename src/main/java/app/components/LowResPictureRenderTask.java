/*
 * Runnable that passes an object to the callback's onLowResHeaderRenderedProfilePictureOptional.
 * ProfileHeaderRenderTracker posts it on its handler once the profile picture state counts as
 * rendered, at most once per tracker.
 */
package app.components;

public final class LowResPictureRenderTask implements Runnable {
        public static final String __redex_internal_original_name = "com.facebook.timeline.header.perf.ProfileHeaderPerfController$1";

        public final ProfileHeaderRenderCallback callback;
        public final Object picture;

        public LowResPictureRenderTask(ProfileHeaderRenderCallback callback, Object picture) {
            this.callback = callback;
            this.picture = picture;
        }

        @Override
        public final void run() {
            callback.onLowResHeaderRenderedProfilePictureOptional(picture);
        }
    }
