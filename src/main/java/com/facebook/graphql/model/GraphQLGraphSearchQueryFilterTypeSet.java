package com.facebook.graphql.model;

import com.facebook.graphservice.tree.TreeJNI;
import java.util.Map;

/**
 * A set of search filter types, read from its field tree.
 */
public class GraphQLGraphSearchQueryFilterTypeSet extends TreeJNI {
    public GraphQLGraphSearchQueryFilterTypeSet(Map<Object, Object> fields) {
        super(fields);
    }
}
