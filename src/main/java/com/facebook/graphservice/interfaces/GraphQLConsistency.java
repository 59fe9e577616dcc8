package com.facebook.graphservice.interfaces;

import java.util.HashMap;
import java.util.Map;

/**
 * The GraphQL consistency layer (binding 9795, one per app): remembers which feed object id a
 * story id stands for, so that updates of one reach the cached answers of the other.
 */
public class GraphQLConsistency {
    private final Map<String, String> feedObjectIdsByStoryId = new HashMap<>();

    public synchronized void mapStoryToFeedObject(String storyId, String feedObjectId) {
        feedObjectIdsByStoryId.put(storyId, feedObjectId);
    }

    public synchronized String getFeedObjectId(String storyId) {
        return feedObjectIdsByStoryId.get(storyId);
    }
}
