/*
 * Future callback for a scene download. On success it hands the key and downloaded path to the
 * texture loader. On failure it logs the error and posts an error-state task to the scene view.
 */
package app.components;

public final class SceneFutureCallback extends FutureCallbackBase {
    public final GltfDownloadController controller;
    public final GltfTextureLoader listener;
    public final String key;

    public final void onSuccess(Object contentPath) {
        String myContentPath = (String) contentPath;
        this.listener.handleDownloadedTexture(this.key, myContentPath);
    }

    public final void onFailure(Throwable error) {
        this.controller.logger.logFileDownloadFailed(this.key, error);
        GltfTextureLoader listener = this.listener;
        // Posted rather than run directly, so the view's state changes on the view's thread.
        listener.parentTask.sceneView.post(new ErrorNotifyTask(listener, error));
    }

    public SceneFutureCallback(GltfDownloadController downloadController, GltfTextureLoader listener, String key) {
        this.controller = downloadController;
        this.listener = listener;
        this.key = key;
    }
}
