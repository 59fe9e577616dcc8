package com.facebook.graphql.model;

/**
 * A feed story: its id, text and the media it shows.
 */
public final class GraphQLStory {
    private final String id;
    private final String text;
    private final GraphQLMedia media;

    public GraphQLStory(String id, String text, GraphQLMedia media) {
        this.id = id;
        this.text = text;
        this.media = media;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public GraphQLMedia getMedia() {
        return media;
    }
}
