package com.facebook.graphql.enums;

/**
 * Who can see a group. The code names none of its values.
 */
public enum GraphQLGroupVisibility {
}
