/*
 * Continues loading once a model file is stored locally. It records the file's size in KB on the
 * view's info builder, then either shows the scene at once or first resolves a texture. Scenes of
 * category A02 go straight to GLTFSceneLayoutView.showScene. Any other category looks the texture
 * up in the texture controller's disk cache and, on a miss, registers a PendingCallback and queues
 * a download keyed by the sanitized file name.
 */
package app.components;

import com.facebook.gltf.GLTFTextureDownloadController;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;

import java.io.File;
import java.util.ArrayList;

public final class GltfTextureLoader {
    public final GltfSceneLayoutViewTask parentTask;

    public GltfTextureLoader(GltfSceneLayoutViewTask task) {
        this.parentTask = task;
    }

    public final void handleDownloadedTexture(String assetId, String filePath) {
        long size = new File(filePath).length();
        // Integer division rounds down: 1,536,500 bytes gives 1500 KB, and anything under 1024
        // bytes gives 0.
        int sizeInKb = (int) (size / 1024L);
        GLTFSceneLayoutView sceneView = this.parentTask.sceneView;
        Asset3DInfoBuilder info = sceneView.info;
        info.decompressedFileSize = sizeInKb;
        GraphQLAsset3DCategory category = GraphQLAsset3DCategory.A02;
        GraphQLAsset3DCategory taskCategory = this.parentTask.category;
        // Calling equals on the constant sends a null task category down the texture path instead
        // of throwing.
        if (!category.equals(taskCategory)) {
            GLTFTextureDownloadController textureController = (GLTFTextureDownloadController)
                    ServiceLocator.getInstance(9, 49349, sceneView.injector);
            // Texture id is used as a cache key, so keep it file-name safe
            String sanitizedTextureId = this.parentTask.fileName != null ?
                    this.parentTask.fileName.replaceAll("[^\\w.-]", "_") : null;
            // The unsanitized file name serves as the download URL, while the sanitized form is
            // the cache and callback key; for example, "a/b c.png" becomes "a_b_c.png".
            String textureUrl = this.parentTask.fileName;
            PendingCallback callback = new PendingCallback(this, assetId, filePath);

            if (!StringUtil.isNullOrEmpty(sanitizedTextureId) && !StringUtil.isNullOrEmpty(textureUrl)) {
                String file = textureController.diskCache.getFilePath(sanitizedTextureId);
                if (!StringUtil.isNullOrEmpty(file) && new File(file).length() > 0L) {
                    callback.notifySuccess(file);
                } else {
                    // The callback list is created on first use, so several loaders waiting on one
                    // texture share it; fetch is still called for each waiting loader.
                    if (!textureController.pendingCallbacks.containsKey(sanitizedTextureId)) {
                        textureController.pendingCallbacks.put(sanitizedTextureId, new ArrayList());
                    }
                    ((ArrayList) textureController.pendingCallbacks.get(sanitizedTextureId)).add(callback);
                    textureController.downloadQueue.fetch(sanitizedTextureId,
                            new TextureDownloadCallable(textureController, sanitizedTextureId, textureUrl),
                            new TextureFutureCallback(textureController, sanitizedTextureId, textureUrl));
                }
            } else {
                new RuntimeException("texture id/url is null");
                // A null or empty file name fails the callback instead of showing the scene.
                callback.notifyFailed();
            }
        } else {
            GLTFSceneLayoutView.showScene(sceneView, assetId, taskCategory, filePath, null, info);
        }
    }
}
