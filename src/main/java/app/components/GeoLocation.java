package app.components;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;

import java.io.Serializable;
import java.util.Map;

/**
 * A place that an ad can target (a location search result or a preset). Its string fields are
 * read by key: 106079 key, 3373707 name, 1615086568 display name, 1481071862 country code,
 * -1990174060 region key; -1796591228 holds its GraphQLAdGeoLocationType.
 */
public class GeoLocation extends GraphQLModel implements GeoLocationNode, Serializable {
    public GeoLocation(Map<Object, Object> fields) {
        super(fields);
    }

    @Override
    public GraphQLAdGeoLocationType getLocationType() {
        return (GraphQLAdGeoLocationType) getEnum(-1796591228, GraphQLAdGeoLocationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
