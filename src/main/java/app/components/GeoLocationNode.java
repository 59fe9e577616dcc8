package app.components;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;

/**
 * A place of ad location targeting as the geo-targeting groups read it: its type, with its string
 * fields read through GraphQLModel.
 */
public interface GeoLocationNode {
    GraphQLAdGeoLocationType getLocationType();
}
