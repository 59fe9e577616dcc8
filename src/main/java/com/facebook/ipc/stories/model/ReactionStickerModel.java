package com.facebook.ipc.stories.model;

import app.components.ReactionStickerModelBuilder;

import com.google.common.collect.ImmutableList;

/**
 * A reaction sticker on a story: its sticker, art and label, and how many reacted with it.
 */
public final class ReactionStickerModel {
    public final String id;
    public final String stickerId;
    public final String staticUri;
    public final ImmutableList assets;
    public final int reactionCount;
    public final String label;

    public ReactionStickerModel(ReactionStickerModelBuilder builder) {
        this.id = builder.id;
        this.stickerId = builder.stickerId;
        this.staticUri = builder.staticUri;
        this.assets = builder.assets;
        this.reactionCount = builder.reactionCount;
        this.label = builder.label;
    }
}
