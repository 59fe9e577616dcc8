/*
 * Mutable builder that gathers a 3D asset's identity and load statistics. The model type, asset id
 * and story id are fixed at construction. Every other field is public and set directly by callers,
 * and build() copies the current values into an immutable Asset3DMetadata.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

public final class Asset3DInfoBuilder {
    public final Integer modelType;
    public final String assetId;
    public final String storyId;
    public GraphQLAsset3DCategory asset3dCategory;
    public int fileSize;
    public int decompressedFileSize;
    public String compressionLevel;
    public GraphQLAsset3DCompressor compressor;
    public long totalTriangleCount;
    public long totalVertexCount;
    public long totalTextureSizeInKB;
    public float averageFrameRate;
    public float averageRenderTimeSeconds;
    public float parseTimeSeconds;
    public long nativeMemSnapshot;

    public Asset3DInfoBuilder(Integer modelType, String assetId, String storyId) {
        this.modelType = modelType;
        this.assetId = assetId;
        this.storyId = storyId;
    }

    /**
     * Each call makes a new snapshot, so changing builder fields afterwards does not alter
     * metadata that was already built.
     */
    public final Asset3DMetadata build() {
        return new Asset3DMetadata(this);
    }
}
