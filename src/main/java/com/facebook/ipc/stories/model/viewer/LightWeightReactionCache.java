package com.facebook.ipc.stories.model.viewer;

import app.components.LightWeightReactionCacheBuilder;

import com.google.common.collect.ImmutableList;

/**
 * The reactions a story viewer keeps of a story, and when they were last updated; built from its
 * builder.
 */
public final class LightWeightReactionCache {
    public final ImmutableList reactions;
    public final long lastUpdatedMs;

    public LightWeightReactionCache(LightWeightReactionCacheBuilder builder) {
        this.reactions = builder.reactions;
        this.lastUpdatedMs = builder.lastUpdatedMs;
    }
}
