/*
 * Runnable posted from LayoutProgressListener.onProgress that raises the layout view's progress to
 * the reported value.
 */
package app.components;

public final class ProgressUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$1$3";
        public final LayoutProgressListener listener;
        public final int progress;

        public ProgressUpdateTask(LayoutProgressListener listener, int progress) {
            this.listener = listener;
            this.progress = progress;
        }

        @Override
        public final void run() {
            GLTFSceneLayoutView gLTFSceneLayoutView = listener.layoutView;
            // Progress only moves forward: a late report of 40 after 70 leaves 70, so posts that
            // arrive out of order cannot lower it.
            gLTFSceneLayoutView.progress = Math.max(gLTFSceneLayoutView.progress, progress);
        }
    }
