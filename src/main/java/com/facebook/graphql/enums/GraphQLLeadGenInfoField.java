package com.facebook.graphql.enums;

/**
 * A GraphQL enum: the kind of information a lead form question asks for.
 */
public enum GraphQLLeadGenInfoField {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ADDRESS,
    CUSTOM,
    DATE_TIME,
    EMAIL,
    FULL_NAME,
    PHONE,
    STORE_LOOKUP,
    STORE_LOOKUP_WITH_TYPEAHEAD
}
