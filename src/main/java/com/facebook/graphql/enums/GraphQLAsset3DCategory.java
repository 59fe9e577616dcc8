package com.facebook.graphql.enums;

/**
 * The kind of a 3D asset. A02 is the kind whose model needs no separate texture.
 */
public enum GraphQLAsset3DCategory {
    A00,
    A01,
    A02,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
