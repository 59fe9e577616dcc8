package com.facebook.graphql.model;

/**
 * A story's video: its id and length in milliseconds.
 */
public final class GraphQLMedia {
    private final String id;
    private final long durationMs;

    public GraphQLMedia(String id, long durationMs) {
        this.id = id;
        this.durationMs = durationMs;
    }

    public String getId() {
        return id;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
