package com.facebook.graphql.enums;

/**
 * The audience option of a boosted post; the code names no value of its own.
 */
public enum GraphQLBoostedPostAudienceOption {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
