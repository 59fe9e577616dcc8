/*
 * Callable that starts a texture download for a key and URL and returns at once with a
 * SettableFuture. A TextureDownloadTask on the controller's executor performs the fetch and
 * completes the future with the file path or an error.
 */
package app.components;

import com.facebook.gltf.GLTFTextureDownloadController;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

public final class TextureDownloadCallable implements Callable {
    public final GLTFTextureDownloadController controller;
    public final String key;
    public final String url;

    @Override
    public final Object call() {
        SettableFuture future = SettableFuture.create();
        this.controller.executor.execute(new TextureDownloadTask(this, future));
        return future;
    }

    public TextureDownloadCallable(GLTFTextureDownloadController controller, String key, String url) {
        this.controller = controller;
        this.key = key;
        this.url = url;
    }
}
