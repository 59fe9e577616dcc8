/*
 * Stream reader for texture downloads that copies the response body into the controller's disk
 * cache under its key and returns the cached file as a File.
 */
package app.components;

import com.facebook.gltf.GLTFTextureDownloadController;

import java.io.File;
import java.io.InputStream;

public final class TextureFileStreamReader implements StreamReader {
    public final GLTFTextureDownloadController controller;
    public final String key;

    public TextureFileStreamReader(GLTFTextureDownloadController controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    public final Object read(InputStream inputStream, long j, Integer num) {
        GLTFTextureDownloadController controller = this.controller;
        String key = this.key;

        // The stream is written as received, with no compressor check and no buffering.
        String write = controller.diskCache.write(key, inputStream);

        return new File(write);
    }
}
