/*
 * Downloads one texture on the executor thread, waiting for the fetch, and completes the shared
 * future. It builds a fetch request whose reader writes the response into the texture controller's
 * disk cache under the key. The fetch runs through the controller's model fetcher, and the future
 * is set to the cached file's absolute path.
 */
package app.components;

import android.net.Uri;

import com.facebook.gltf.GLTFTextureDownloadController;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;

public final class TextureDownloadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFTextureDownloadController$1$1";

    public final TextureDownloadCallable request;
    public final SettableFuture future;

    public TextureDownloadTask(TextureDownloadCallable request, SettableFuture future) {
        this.request = request;
        this.future = future;
    }

    @Override
    public final void run() {
        GLTFTextureDownloadController controller = request.controller;
        String key = request.key;
        GltfFetchRequest fetchRequest = new GltfFetchRequest(
                Uri.parse(request.url),
                new TextureFileStreamReader(controller, key),
                GLTFTextureDownloadController.callerContext);
        try {
            // No timeout applies here, unlike the scene download path, so the thread waits as long
            // as the fetch takes.
            String absolutePath = ((File) ((FileFetcher) this.request.controller.modelFetcher).fetch(fetchRequest)).getAbsolutePath();
            if (absolutePath == null) {
                this.future.setException(new RuntimeException("File path is null"));
            } else {
                this.future.set(absolutePath);
            }
        } catch (IOException e) {
            this.future.setException(e);
        }
    }
}
