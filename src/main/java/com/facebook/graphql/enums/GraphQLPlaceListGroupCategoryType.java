package com.facebook.graphql.enums;

/**
 * The category of a group of places in a place list.
 */
public enum GraphQLPlaceListGroupCategoryType {
    ARTS,
    BARS_AND_NIGHTLIFE,
    COFFEE_SHOPS,
    A04,
    A05,
    FITNESS_AND_RECREATION,
    HEALTHCARE,
    HOME_IMPROVEMENT,
    LOCAL_SERVICES,
    LODGING,
    OUTDOORS,
    PARENTING,
    PERSONAL_CARE,
    PETS,
    PROFESSIONAL_SERVICES,
    RESTAURANTS,
    A0H,
    SIGHTS,
    SWEETS,
    TOURS,
    TRANSPORTATION,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
