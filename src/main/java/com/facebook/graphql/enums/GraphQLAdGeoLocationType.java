package com.facebook.graphql.enums;

/**
 * The kind of place an ad's location targeting names. The pickers bucket places by the ordinal:
 * 1 country groups, 2 countries, 3 regions, 4 cities.
 */
public enum GraphQLAdGeoLocationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    COUNTRY_GROUP,
    COUNTRY,
    REGION,
    CITY
}
