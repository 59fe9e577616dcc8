/*
 * Stream reader for scene downloads that writes the response body into the controller's disk cache
 * under a fixed key and returns the cached File. Zstandard responses are decompressed while they
 * are written. Gzip, uncompressed and unspecified ones are written unchanged, and any other
 * compressor is rejected with an IOException. Checked exceptions are rethrown as they are through
 * a generic cast, since read declares none.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.zstd.ZstdInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamReader implements StreamReader {

    public final GltfDownloadController loader;
    public final String key;
    public final GraphQLAsset3DCompressor compressor;

    public FileStreamReader(GltfDownloadController instance, String str, GraphQLAsset3DCompressor graphQLAsset3DCompressor) {
        this.loader = instance;
        this.key = str;
        this.compressor = graphQLAsset3DCompressor;
    }

    public final Object read(InputStream inputStream, long j, Integer num) {
        try {
            GltfDownloadController loader = this.loader;
            String key = this.key;
            GraphQLAsset3DCompressor compressor = this.compressor;

            // Buffers the network stream before it reaches the decoder or the cache writer.
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

            GraphQLAsset3DCompressor EQUALS = GraphQLAsset3DCompressor.ZSTD;

            if(EQUALS.equals(compressor)){
                return new File(loader.diskCache.write(key, new ZstdInputStream(bufferedInputStream)));
            } else if (GraphQLAsset3DCompressor.GZIP.equals(compressor) | GraphQLAsset3DCompressor.NONE.equals(compressor) | (compressor == null)){
                return new File(loader.diskCache.write(key, bufferedInputStream));
            } else {
                // Reached for any other compressor value; the IOException leaves read through
                // sneakyThrow.
                throw new IOException("Invalid file format for GLTFScene. ZSTD, GZIP, GLB/glTF are supported");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions that the interface does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged
        // whether it is checked or not. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
