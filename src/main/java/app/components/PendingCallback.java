/*
 * Holds a scene key and URL that wait on a texture download, and forwards the outcome to the scene
 * view through showScene with the listener's category and the view's info. Success passes the
 * downloaded content path, and failure passes null in its place.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;

public final class PendingCallback {
    public final GltfTextureLoader listener;
    public final String key;
    public final String url;

    public final void notifySuccess(String contentPath) {
        String absolutePath = contentPath;
        GltfSceneLayoutViewTask parentTask = this.listener.parentTask;
        GLTFSceneLayoutView sceneView = parentTask.sceneView;
        String key = this.key;
        GraphQLAsset3DCategory category = parentTask.category;

        String url = this.url;

        // The key and URL come from this callback rather than from the view, so each pending entry
        // shows the scene it was registered with.
        GLTFSceneLayoutView.showScene(sceneView, key, category, url, absolutePath, sceneView.info);
    }

    public final void notifyFailed() {
        GltfSceneLayoutViewTask parentTask = this.listener.parentTask;
        GLTFSceneLayoutView sceneView = parentTask.sceneView;
        String key = this.key;
        GraphQLAsset3DCategory category = parentTask.category;
        String url = this.url;

        // On failure showScene receives a null path; no error state is set here.
        GLTFSceneLayoutView.showScene(sceneView, key, category, url, null, sceneView.info);
    }

    public PendingCallback(GltfTextureLoader listener, String str, String str2) {
        this.listener = listener;
        this.key = str;
        this.url = str2;
    }
}
