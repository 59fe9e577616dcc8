package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

/**
 * Immutable snapshot of an Asset3DInfoBuilder's fields, copied when build() is called. Later
 * changes to the builder do not reach it.
 */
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
     * Copies every builder field as it stands at this call. modelType stays a boxed Integer and
     * may be null.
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
        Description describer = Describer.describe(this);

        // Unboxing modelType throws NullPointerException when it is null. Only a value of 1 is
        // labelled "arfx". Any other value, e.g. 0 or 2, makes 1 - value nonzero and is labelled
        // "glb".
        int modelType = 1 - this.modelType;
        String typeString = "arfx";
        if(modelType != 0){
            typeString = "glb";
        }
        // Keys are emitted in this fixed order. The asset id uses the key "AssetID", unlike the
        // camelCase of the other keys.
        Description.add(describer, "modelType", typeString);
        Description.add(describer, "AssetID", this.assetId);
        Description.add(describer, "storyId", this.storyId);
        Description.add(describer, "asset3dCategory", this.asset3dCategory);
        // Primitives go through String.valueOf, so an unset count prints as "0" and a float of 0.5
        // prints as "0.5".
        Description.add(describer, "fileSize", String.valueOf(this.fileSize));
        Description.add(describer, "decompressedFileSize", String.valueOf(this.decompressedFileSize));
        Description.add(describer, "compressionLevel", this.compressionLevel);
        Description.add(describer, "compressor", this.compressor);
        Description.add(describer, "totalTriangleCount", String.valueOf(this.totalTriangleCount));
        Description.add(describer, "totalVertexCount", String.valueOf(this.totalVertexCount));
        Description.add(describer, "totalTextureSizeInKB", String.valueOf(this.totalTextureSizeInKB));
        Description.add(describer, "averageFrameRate", String.valueOf(this.averageFrameRate));
        Description.add(describer, "averageRenderTimeSeconds", String.valueOf(this.averageRenderTimeSeconds));
        Description.add(describer, "parseTimeSeconds", String.valueOf(this.parseTimeSeconds));
        Description.add(describer, "nativeMemSnapshot", String.valueOf(this.nativeMemSnapshot));

        return describer.toString();
    }
}
