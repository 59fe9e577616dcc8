package com.facebook.graphql.enums;

/**
 * How a lead form's context page lays out its items: BULLET_LIST as a bulleted list; A02 is what a
 * missing or unknown style reads as.
 */
public enum GraphQLLeadGenContextPageContentStyle {
    A02,
    BULLET_LIST
}
