package com.facebook.graphql.enums;

/**
 * How a save was made. The code names none of its values but the fallback.
 */
public enum GraphQLSaveMechanism {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
