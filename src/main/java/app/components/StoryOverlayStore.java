package app.components;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The stories' overlay data, one store per app (binding 49295): each story's overlay summary,
 * viewer sheet (with when it was recorded) and marker types, and the listeners told of changes.
 */
public final class StoryOverlayStore {
    public static volatile StoryOverlayStore instance;
    public static final StoryOverlaySummary EMPTY_SUMMARY = new StoryOverlaySummary(new StoryOverlaySummaryBuilder());
    public static final Set EMPTY_CDS_TYPES = ImmutableSet.of();
    public final InjectorContext injector;
    public final OverlayStoreHandle handle = new OverlayStoreHandle(this);
    public final HashMap summariesByStoryId = new HashMap<>();
    public final Map cdsTypesByStoryId = new HashMap<>();
    public final Map viewerSheetsByStoryId = new HashMap<>();
    public final OverlayListeners listeners = new OverlayListeners();

    public StoryOverlayStore(InjectorContext injector) {
        this.injector = injector;
    }

    /** The votes of a summary's poll, event and slider answers. */
    public static int countPollVotes(StoryOverlaySummary summary) {
        StickerResponses responses = summary.stickerResponses;
        if (responses == null) {
            return 0;
        }
        int votes = 0;
        if (responses.poll != null) {
            votes += responses.poll.totalVoteCount;
        }
        if (responses.eventPoll != null) {
            votes += responses.eventPoll.totalVoteCount;
        }
        if (responses.sliderPoll != null) {
            votes += responses.sliderPoll.votes.size();
        }
        return votes;
    }

    /** The reactions of a summary, by kind and on its reaction stickers. */
    public static int countReactions(StoryOverlaySummary summary) {
        int reactions = 0;
        for (Object count : summary.lightWeightReactionBreakdown.values()) {
            reactions += (Integer) count;
        }
        for (Object sticker : summary.reactionStickerModels) {
            reactions += ((com.facebook.ipc.stories.model.ReactionStickerModel) sticker).reactionCount;
        }
        return reactions;
    }
}
