package app.components;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

/**
 * A model to download: its asset id (also its cache key), URL, compression and kind, the metrics
 * collected for it, and who is told the outcome.
 */
public final class GltfDownloadParams {
    public final String assetId;
    public final String key;
    public final String url;
    public final GraphQLAsset3DCompressor compressor;
    public final GraphQLAsset3DCategory category;
    public final Asset3DInfoBuilder info;
    public final FileDownloadCallback listener;

    public GltfDownloadParams(String assetId, String url, GraphQLAsset3DCompressor compressor, GraphQLAsset3DCategory category, Asset3DInfoBuilder info, FileDownloadCallback listener) {
        this.assetId = assetId;
        this.key = assetId;
        this.url = url;
        this.compressor = compressor;
        this.category = category;
        this.info = info;
        this.listener = listener;
    }
}
