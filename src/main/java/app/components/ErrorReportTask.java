/*
 * Runnable posted by SceneLayoutCallback.onError that puts the callback's layout view into the
 * error state with the throwable's message.
 */
package app.components;

public final class ErrorReportTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$4$1";
        public final SceneLayoutCallback adapter;
        public final Throwable th;

        public ErrorReportTask(SceneLayoutCallback sceneLayoutCallback, Throwable th) {
            this.adapter = sceneLayoutCallback;
            this.th = th;
        }

        @Override
        public final void run() {
            GLTFSceneLayoutView gLTFSceneLayoutView = this.adapter.layoutView;
            // Runs when the view's thread handles the post; if the throwable has no message, null
            // is passed.
            GLTFSceneLayoutView.setState(gLTFSceneLayoutView, Constants2.ERROR_STATE, th.getMessage());
        }
    }
