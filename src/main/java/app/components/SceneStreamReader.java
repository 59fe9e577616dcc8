/*
 * Stream reader that writes a scene response into the network fetcher's disk cache under the key
 * from the held download parameters, and returns whatever the cache write returns. Zstandard
 * content is decompressed on the fly, and gzip and uncompressed content are stored as received.
 * Any other compressor, including null, fails with an IOException.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.zstd.ZstdInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class SceneStreamReader implements StreamReader {

    public final GltfNetworkFetcher sceneLoader;
    public final CompressedSceneHolder request;

    public SceneStreamReader(GltfNetworkFetcher instance, CompressedSceneHolder entity) {
        this.sceneLoader = instance;
        this.request = entity;
    }

    public final Object read(InputStream inputStream, long j, Integer num) {
        try {
            GltfNetworkFetcher sceneLoader = this.sceneLoader;
            final CompressedSceneHolder sceneHolder = this.request;

            GraphQLAsset3DCompressor EQUALS = GraphQLAsset3DCompressor.ZSTD;
            GltfDownloadParams sceneData = sceneHolder.sceneData;
            if(EQUALS.equals(sceneData.compressor)){
                // Unlike FileStreamReader, this reader does not buffer the raw stream and returns
                // the cache result without wrapping it in a File.
                return sceneLoader.diskCache.write(sceneData.key, new ZstdInputStream(inputStream));
            } else if (GraphQLAsset3DCompressor.GZIP.equals(sceneData.compressor) | GraphQLAsset3DCompressor.NONE.equals(sceneData.compressor)){
                return sceneLoader.diskCache.write(sceneData.key, inputStream);
            } else {
                throw new IOException("Invalid file format for GLTFScene. ZSTD, GZIP, GLB/glTF are supported");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions that the interface does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions such as IOException leave read, which declares
        // none.
        throw (T) thrown;
    }
}
