package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * The entity an entity range points at; AKg reads its type name.
 */
public class GraphQLEntity extends GSTModelShape1S0000000 {
    public GraphQLEntity(Map<Object, Object> fields) {
        super(fields);
    }

    public final String AKg() {
        return getTypeName();
    }
}
