package com.facebook.graphql.enums;

/**
 * The kind of context an instant game match is played in.
 */
public enum GraphQLInstantGameContextType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
