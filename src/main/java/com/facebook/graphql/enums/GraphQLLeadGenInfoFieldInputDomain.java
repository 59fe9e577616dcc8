package com.facebook.graphql.enums;

/**
 * A GraphQL enum: the kind of value a lead form question's text answer must be.
 */
public enum GraphQLLeadGenInfoFieldInputDomain {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EMAIL,
    ID_CPF,
    PHONE,
    ZIPCODE
}
