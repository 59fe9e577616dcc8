package com.facebook.graphql.model;

/**
 * Marks a model that the feed shows as one unit.
 */
public interface FeedUnit {
}
