package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * Something a story points at (an event, a page, ...); its type name tells which.
 */
public class GraphQLEntity extends GSTModelShape1S0000000 {
    public GraphQLEntity(Map<Object, Object> fields) {
        super(fields);
    }

    public String getId() {
        return A5U(GraphQLStory.ID);
    }
}
