/*
 * Mutable holder whose fields a caller sets one by one before passing it to the
 * StoryOverlaySummary constructor.
 */
package app.components;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The fields of a StoryOverlaySummary, set one by one.
 */
public final class StoryOverlaySummaryBuilder {
    public String storyId;
    public int directReplyCount;
    public int groupReplyCount;
    public int replyCount;
    public int reactionCount;
    public int commentCount;
    public int shareCount;
    public int totalCount;
    public int viewerCount;
    /**
     * Defaults to empty rather than null, so StoryOverlayStore.countReactions can iterate a
     * summary built without it.
     */
    public ImmutableMap lightWeightReactionBreakdown = ImmutableMap.of();
    public StickerResponses stickerResponses;
    public ImmutableList reactionStickerModels = ImmutableList.of();
}
