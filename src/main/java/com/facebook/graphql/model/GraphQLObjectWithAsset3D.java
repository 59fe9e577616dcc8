package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

/**
 * A post's 3D asset: its id, the URLs of its model and texture, how the model is compressed and
 * its kind.
 */
public class GraphQLObjectWithAsset3D {
    public final String id;
    public final String modelUrl;
    public final String textureUrl;
    public final GraphQLAsset3DCompressor compressor;
    public final GraphQLAsset3DCategory category;

    public GraphQLObjectWithAsset3D(String id, String modelUrl, String textureUrl, GraphQLAsset3DCompressor compressor, GraphQLAsset3DCategory category) {
        this.id = id;
        this.modelUrl = modelUrl;
        this.textureUrl = textureUrl;
        this.compressor = compressor;
        this.category = category;
    }
}
