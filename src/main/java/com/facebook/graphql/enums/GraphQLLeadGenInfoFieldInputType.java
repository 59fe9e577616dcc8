package com.facebook.graphql.enums;

/**
 * A GraphQL enum: how a lead form question takes its answer.
 */
public enum GraphQLLeadGenInfoFieldInputType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CONDITIONAL_ANSWER,
    DATE_TIME_PICKER,
    INLINE_SELECT,
    SELECT,
    STORE_LOOKUP,
    STORE_LOOKUP_WITH_TYPEAHEAD,
    TEXT
}
