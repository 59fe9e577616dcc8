/*
 * Loads the model for one scene view. run checks the download controller's disk cache for the
 * asset. A non-empty stored file goes straight to a GltfTextureLoader, and then any callbacks
 * waiting on that asset id are run and removed. Otherwise the download goes to the controller's
 * pending-callback holder with a SceneDownloadCallable and a SceneFutureCallback.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.google.common.collect.ListMultimap;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class GltfSceneLayoutViewTask implements Runnable {
    public final GraphQLAsset3DCategory category;
    public final String assetId;
    public final String fileName;
    public final GLTFSceneLayoutView sceneView;
    public final GraphQLAsset3DCompressor compressor;
    public final String textureId;

    public GltfSceneLayoutViewTask(GLTFSceneLayoutView sceneView, String assetId, String textureId,
            GraphQLAsset3DCompressor compressor, GraphQLAsset3DCategory category,
            String fileName) {
        this.sceneView = sceneView;
        this.assetId = assetId;
        this.textureId = textureId;
        this.compressor = compressor;
        this.category = category;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        GLTFSceneLayoutView sceneView = this.sceneView;
        GltfDownloadController controller = (GltfDownloadController)
                ServiceLocator.getInstance(2, 49350, sceneView.injector);
        String assetId = this.assetId;
        String textureId = this.textureId;
        GraphQLAsset3DCompressor compressor = this.compressor;
        Asset3DInfoBuilder info = sceneView.info;
        GltfTextureLoader loader = new GltfTextureLoader(this);
        String filePath = controller.diskCache.getFilePath(assetId);
        // File.length returns 0 for a missing file, so a stale cache entry counts as a miss.
        if (!StringUtil.isEmpty(filePath) && new File(filePath).length() > 0) {
            // Cached model: hand it over and release callbacks waiting on the same asset
            loader.handleDownloadedTexture(assetId, filePath);
            MultimapHolder pendingCallbacks = controller.pendingCallbacks;
            boolean contains;
            // The lookup, the copy and the removal each take the holder's monitor. The callbacks
            // run on the copied list outside the lock, so a callback that touches the holder does
            // not run while its monitor is held.
            synchronized (pendingCallbacks) {
                contains = ((ListMultimap) pendingCallbacks.multimap).containsKey(assetId);
            }
            if (contains) {
                List callbacks;
                synchronized (pendingCallbacks) {
                    List result = ((ListMultimap) pendingCallbacks.multimap).get(assetId);
                    callbacks = CollectionUtil.newArrayList(result);
                }
                Iterator iter = callbacks.iterator();
                while (iter.hasNext()) {
                    CompletionCallback callback = (CompletionCallback) iter.next();
                    callback.onComplete();
                }
                synchronized (pendingCallbacks) {
                    ((ListMultimap) pendingCallbacks.multimap).removeAll(assetId);
                }
                return;
            }
        } else {
            // The asset id keys the request, and the same loader instance is passed to both the
            // callable and the future callback.
            controller.pendingCallbacks.fetch(
                    assetId,
                    new SceneDownloadCallable(controller, assetId, compressor, textureId, info, loader),
                    new SceneFutureCallback(controller, loader, assetId));
        }
    }
}
