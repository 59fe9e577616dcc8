/*
 * Callable that starts a scene download and returns at once with a SettableFuture for the file
 * path. The work runs in a DownloadTask on the controller's executor. That task reads this
 * object's key, compressor, URL, info builder and listener, and then completes the future.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

public final class SceneDownloadCallable implements Callable {
    public final Asset3DInfoBuilder info;
    public final GltfDownloadController controller;
    public final String key;
    public final GraphQLAsset3DCompressor compressor;
    public final GltfTextureLoader listener;
    public final String url;

    @Override
    public final Object call() {
        SettableFuture create = SettableFuture.create();
        // call does not block; callers attach callbacks to the returned future or wait on it.
        this.controller.executor.execute(new DownloadTask(this, create));
        return create;
    }

    public SceneDownloadCallable(GltfDownloadController gltfDownloadController, String str, GraphQLAsset3DCompressor graphQLAsset3DCompressor, String str2, Asset3DInfoBuilder asset3dInfoBuilder, GltfTextureLoader gltfTextureLoader) {
        this.controller = gltfDownloadController;
        this.key = str;
        this.compressor = graphQLAsset3DCompressor;
        this.url = str2;
        this.info = asset3dInfoBuilder;
        this.listener = gltfTextureLoader;
    }
}
