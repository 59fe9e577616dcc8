/*
 * Adapts a layout view to FileDownloadCallback. An error becomes an ErrorReportTask posted to the
 * view, while a finished download is shown directly through showScene.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;

public final class SceneLayoutCallback implements FileDownloadCallback {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$4";
    public final GLTFSceneLayoutView layoutView;

    public SceneLayoutCallback(GLTFSceneLayoutView gLTFSceneLayoutView) {
        this.layoutView = gLTFSceneLayoutView;
    }

    @Override
    public final void onError(Throwable th) {
        this.layoutView.post(new ErrorReportTask(this, th));
    }

    @Override
    public final void onFileDownloaded(String str, GraphQLAsset3DCategory graphQLAsset3DCategory, String str2, Asset3DInfoBuilder asset3dInfoBuilder) {
        GLTFSceneLayoutView gLTFSceneLayoutView = this.layoutView;
        // Calls showScene on the calling thread, unlike onError, which posts; the content path
        // argument is null here.
        GLTFSceneLayoutView.showScene(gLTFSceneLayoutView, str, graphQLAsset3DCategory, str2, null, asset3dInfoBuilder);
    }
}
