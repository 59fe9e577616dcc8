/*
 * Carries the download parameters for one scene and defines the compressor values treated as
 * supported: gzip, none and Zstandard.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class CompressedSceneHolder {
    /**
     * Static, so one set is built at class load and shared by every instance; it has no ordering.
     */
    public static final Set SUPPORTED_COMPRESSORS = new HashSet(Arrays.asList(new GraphQLAsset3DCompressor[]{GraphQLAsset3DCompressor.GZIP, GraphQLAsset3DCompressor.NONE, GraphQLAsset3DCompressor.ZSTD}));
    public GltfDownloadParams sceneData;

    public CompressedSceneHolder(GltfDownloadParams inData) {
        this.sceneData = inData;
    }
}
