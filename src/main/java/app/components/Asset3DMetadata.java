/*
 * Immutable snapshot of a 3D asset's identity, compression settings and rendering statistics,
 * filled field by field from an Asset3DInfoBuilder. toString describes every field through Guava's
 * MoreObjects helper. It turns the numeric values into strings and the model type into a format
 * label.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.google.common.base.MoreObjects;

public final class Asset3DMetadata {
    public final Integer modelType;
    public final String assetId;
    public final String storyId;
    public final GraphQLAsset3DCategory asset3dCategory;
    public final int fileSize;
    public final int decompressedFileSize;
    public final String compressionLevel;
    public final GraphQLAsset3DCompressor compressor;
    public final long totalTriangleCount;
    public final long totalVertexCount;
    public final long totalTextureSizeInKB;
    public final float averageFrameRate;
    public final float averageRenderTimeSeconds;
    public final float parseTimeSeconds;
    public final long nativeMemSnapshot;

    /**
     * Copies each builder field as it stands at this moment and keeps no reference to the builder,
     * so later edits to the builder are not seen here.
     */
    public Asset3DMetadata(Asset3DInfoBuilder builder) {
        this.modelType = builder.modelType;
        this.assetId = builder.assetId;
        this.storyId = builder.storyId;
        this.asset3dCategory = builder.asset3dCategory;
        this.fileSize = builder.fileSize;
        this.decompressedFileSize = builder.decompressedFileSize;
        this.compressionLevel = builder.compressionLevel;
        this.compressor = builder.compressor;
        this.totalTriangleCount = builder.totalTriangleCount;
        this.totalVertexCount = builder.totalVertexCount;
        this.totalTextureSizeInKB = builder.totalTextureSizeInKB;
        this.averageFrameRate = builder.averageFrameRate;
        this.averageRenderTimeSeconds = builder.averageRenderTimeSeconds;
        this.parseTimeSeconds = builder.parseTimeSeconds;
        this.nativeMemSnapshot = builder.nativeMemSnapshot;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper describer = MoreObjects.toStringHelper(this);

        // Maps the numeric model type to a label. For example, 1 gives 1 - 1 = 0 and keeps "arfx",
        // 0 gives 1 and 2 gives -1, and both of those become "glb". A null modelType throws
        // NullPointerException on unboxing.
        int modelType = 1 - this.modelType;
        String typeString = "arfx";
        if(modelType != 0){
            typeString = "glb";
        }
        describer.add("modelType", typeString);
        describer.add("AssetID", this.assetId);
        describer.add("storyId", this.storyId);
        // Enum fields are added as objects, so an unset category or compressor is printed as null
        // rather than left out.
        describer.add("asset3dCategory", this.asset3dCategory);
        // Numeric fields pass through String.valueOf, so a builder field that was never set shows
        // its default of 0 or 0.0.
        describer.add("fileSize", String.valueOf(this.fileSize));
        describer.add("decompressedFileSize", String.valueOf(this.decompressedFileSize));
        describer.add("compressionLevel", this.compressionLevel);
        describer.add("compressor", this.compressor);
        describer.add("totalTriangleCount", String.valueOf(this.totalTriangleCount));
        describer.add("totalVertexCount", String.valueOf(this.totalVertexCount));
        describer.add("totalTextureSizeInKB", String.valueOf(this.totalTextureSizeInKB));
        describer.add("averageFrameRate", String.valueOf(this.averageFrameRate));
        describer.add("averageRenderTimeSeconds", String.valueOf(this.averageRenderTimeSeconds));
        describer.add("parseTimeSeconds", String.valueOf(this.parseTimeSeconds));
        describer.add("nativeMemSnapshot", String.valueOf(this.nativeMemSnapshot));

        return describer.toString();
    }
}
