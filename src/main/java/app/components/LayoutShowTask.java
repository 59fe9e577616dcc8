/*
 * Runnable posted from LayoutProgressListener.onShown that marks the listener's layout view as
 * shown.
 */
package app.components;

public final class LayoutShowTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$1$2";
        public final LayoutProgressListener listener;

        public LayoutShowTask(LayoutProgressListener layoutProgressListener) {
            this.listener = layoutProgressListener;
        }

        @Override
        public final void run() {
            GLTFSceneLayoutView gLTFSceneLayoutView = this.listener.layoutView;
            // Always passes true; nothing in this task clears the shown flag.
            GLTFSceneLayoutView.setLayoutShown(gLTFSceneLayoutView, true);
        }
    }
