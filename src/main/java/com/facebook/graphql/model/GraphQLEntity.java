package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * Something a story or an entity range points at (an event, a page, ...); its type name (AKg)
 * tells which.
 */
public class GraphQLEntity extends GSTModelShape1S0000000 {
    public GraphQLEntity(Map<Object, Object> fields) {
        super(fields);
    }

    public final String AKg() {
        return getTypeName();
    }

    public String getId() {
        return A5U(GraphQLStory.ID);
    }
}
