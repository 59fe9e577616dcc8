package com.facebook.graphql.enums;

/**
 * Where a save was made. The code names none of its values but the fallback.
 */
public enum GraphQLSaveSurface {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
