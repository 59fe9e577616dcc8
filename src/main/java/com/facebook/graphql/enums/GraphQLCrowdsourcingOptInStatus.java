package com.facebook.graphql.enums;

/**
 * Whether the user takes part in crowdsourcing near places. A01 is the opted-in status that the
 * opt-in button records.
 */
public enum GraphQLCrowdsourcingOptInStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    OPTED_IN,
    OPTED_OUT;

    public static final GraphQLCrowdsourcingOptInStatus A01 = OPTED_IN;
}
