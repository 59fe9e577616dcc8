package app.components;

import com.google.common.collect.ImmutableList;

/**
 * The fields of a ReactionStickerModel, set one by one.
 */
public final class ReactionStickerModelBuilder {
    public String id;
    public String stickerId;
    public String staticUri;
    public ImmutableList assets;
    public Integer reactionCount;
    public String label;
}
