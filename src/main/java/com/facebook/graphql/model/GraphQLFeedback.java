package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import java.util.Map;

/**
 * A story's feedback (its reactions and comments), read from its field tree.
 */
public class GraphQLFeedback extends GSTModelShape1S0000000 {
    public GraphQLFeedback(Map<Object, Object> fields) {
        super(fields);
    }
}
