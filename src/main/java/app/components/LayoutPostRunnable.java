/*
 * Runnable posted from LayoutProgressListener.onStateChanged that applies the reported state to
 * the layout view with no detail message.
 */
package app.components;

public final class LayoutPostRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$1$1";
        public final LayoutProgressListener listener;
        public final Integer progress;

        public LayoutPostRunnable(LayoutProgressListener listener, Integer progress) {
            this.listener = listener;
            this.progress = progress;
        }

        @Override
        public final void run() {
            GLTFSceneLayoutView gLTFSceneLayoutView = this.listener.layoutView;
            // Runs when the view's thread handles the post, which is after onStateChanged has
            // already returned.
            GLTFSceneLayoutView.setState(gLTFSceneLayoutView, progress, null);
        }
    }
