package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * A page as a model tree.
 */
public class GraphQLPage extends GSTModelShape1S0000000 {
    public GraphQLPage(Map<Object, Object> fields) {
        super(fields);
    }
}
