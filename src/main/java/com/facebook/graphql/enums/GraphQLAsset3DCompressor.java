package com.facebook.graphql.enums;

/**
 * How a 3D asset's model file is compressed.
 */
public enum GraphQLAsset3DCompressor {
    GZIP,
    NONE,
    ZSTD,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
