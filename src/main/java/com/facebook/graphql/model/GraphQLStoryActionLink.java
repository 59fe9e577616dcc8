package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Map;

/**
 * A story's call-to-action link; ALy reads the lead form configuration it carries (under the same
 * key as the tree model's form configuration).
 */
public class GraphQLStoryActionLink extends GQLTypeModelWTreeShape1S0000000 {
    public static final int FORM_CONFIG = -1575117600;

    public GraphQLStoryActionLink(Map<Object, Object> fields) {
        super(fields);
    }

    public final GQLTypeModelWTreeShape1S0000000 ALy() {
        return getTree(FORM_CONFIG, GQLTypeModelWTreeShape1S0000000.class, 0);
    }
}
