package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Map;

/**
 * A page as a model tree: its id, name, url and profile picture.
 */
public class GraphQLPage extends GSTModelShape1S0000000 {
    public GraphQLPage(Map<Object, Object> fields) {
        super(fields);
    }

    public final String getId() {
        return A5U(3355);
    }

    public final String getName() {
        return A5U(3373707);
    }

    public final String getUrl() {
        return A5U(116079);
    }

    /** The profile picture, an image whose uri is under key 116076; null when absent. */
    public final TreeJNI getProfilePicture() {
        return getTree(1782764648, TreeJNI.class, 0);
    }
}
