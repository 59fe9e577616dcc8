/*
 * Immutable snapshot of what a story's overlay shows, copied field by field from a
 * StoryOverlaySummaryBuilder. StoryOverlayStore's EMPTY_SUMMARY is built from a fresh builder, so
 * its counts are zero, its storyId and stickerResponses are null, and its breakdown and sticker
 * list are empty.
 */
package app.components;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * What a story's overlay shows: its counts, its reactions by kind, its stickers' answers and its
 * reaction stickers.
 */
public final class StoryOverlaySummary {
    public final String storyId;
    public final int directReplyCount;
    public final int groupReplyCount;
    public final int replyCount;
    public final int reactionCount;
    public final int commentCount;
    public final int shareCount;
    public final int totalCount;
    public final int viewerCount;
    public final ImmutableMap lightWeightReactionBreakdown;
    public final StickerResponses stickerResponses;
    public final ImmutableList reactionStickerModels;

    public StoryOverlaySummary(StoryOverlaySummaryBuilder builder) {
        this.storyId = builder.storyId;
        this.directReplyCount = builder.directReplyCount;
        this.groupReplyCount = builder.groupReplyCount;
        this.replyCount = builder.replyCount;
        this.reactionCount = builder.reactionCount;
        this.commentCount = builder.commentCount;
        this.shareCount = builder.shareCount;
        this.totalCount = builder.totalCount;
        this.viewerCount = builder.viewerCount;
        // The builder's immutable map and list are kept by reference; the immutable types keep
        // them from changing later.
        this.lightWeightReactionBreakdown = builder.lightWeightReactionBreakdown;
        // May be null; StoryOverlayStore.countPollVotes then counts zero votes.
        this.stickerResponses = builder.stickerResponses;
        this.reactionStickerModels = builder.reactionStickerModels;
    }
}
