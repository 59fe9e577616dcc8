/*
 * Runnable posted to the scene view that switches it to the error state and passes the failure's
 * message for display.
 */
package app.components;

public final class ErrorNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$5$1$2";

    public final GltfTextureLoader listener;
    public final Throwable error;

    public ErrorNotifyTask(GltfTextureLoader listener, Throwable th) {
        this.listener = listener;
        this.error = th;
    }

    @Override
    public final void run() {
        GLTFSceneLayoutView gLTFSceneLayoutView = listener.parentTask.sceneView;
        // A throwable without a message passes null as the state detail.
        GLTFSceneLayoutView.setState(gLTFSceneLayoutView, Constants2.ERROR_STATE, error.getMessage());
    }
}
