package com.facebook.graphql.enums;

/**
 * A country by its two-letter abbreviation, as an ad account's country.
 */
public enum GraphQLCountryAbbreviation {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AT, BE, BG, HR, CY, CZ, DK, EE, FI, FR, DE, GR, HU, IE, IT, LV, LT, LU, MT, NL, PL, PT, RO, SK, SI, ES, SE,
    AU, IL, UA, US
}
