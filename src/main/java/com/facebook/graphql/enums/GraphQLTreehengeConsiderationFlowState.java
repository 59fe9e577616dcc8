package com.facebook.graphql.enums;

/**
 * The step of a group subscription's consideration flow that a purchase starts from.
 */
public enum GraphQLTreehengeConsiderationFlowState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
