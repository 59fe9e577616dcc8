package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

/**
 * A feed story: its id, the feed object id saves use, its topics (ALJ), its text and the media it
 * shows. Keys are the hash codes of the field names, as in the app's other models.
 */
public class GraphQLStory extends GSTModelShape1S0000000 {
    public static final int ID = 3355;
    public static final int FEED_OBJECT_ID = -1728871238;
    public static final int TOPICS = -868034268;
    public static final int TEXT = 3556653;
    public static final int MEDIA = 103772132;

    public GraphQLStory(Map<Object, Object> fields) {
        super(fields);
    }

    public String getId() {
        return A5U(ID);
    }

    public String getFeedObjectId() {
        return A5U(FEED_OBJECT_ID);
    }

    public GQLTypeModelWTreeShape1S0000000 ALJ() {
        return getTree(TOPICS, GQLTypeModelWTreeShape1S0000000.class, 0);
    }

    public String getText() {
        return A5U(TEXT);
    }

    public GraphQLMedia getMedia() {
        Object media = getField(MEDIA);
        return media instanceof GraphQLMedia ? (GraphQLMedia) media : null;
    }
}
