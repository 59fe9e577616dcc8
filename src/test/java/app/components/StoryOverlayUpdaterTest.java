/*
 * Drives the story overlay updater under Robolectric. Bucket JSON from test resources becomes a
 * model wrapped in a bucket source, the updater from the injector runs on it, and the main looper
 * is idled so posted work completes. A listener on the overlay store records every summary and
 * viewer-sheet notification, so tests can check both the stored data and how often listeners
 * fired. Stories by others yield summaries with counts, reaction breakdowns and sticker responses.
 * The viewer's own stories instead feed the seen-state tracker, the poll vote results and the
 * message types, and get no summary.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.facebook.ipc.stories.model.ViewerInfo;
import com.facebook.ipc.stories.model.viewer.PollVoteResults;
import com.facebook.ipc.stories.model.viewer.ViewerPollVoteResult;
import com.facebook.stories.viewer.control.store.StoryFeedbackStore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StoryOverlayUpdaterTest {
    /**
     * Field initialisers run for each test instance, so every test starts with a fresh activity,
     * injector and heard list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final InjectorContext injector = ServiceLocator.get(activity);
    private final List<String> heard = new ArrayList<>();

    private StoryBucketSource bucket(String file) throws Exception {
        // The path is relative to the working directory, so the tests expect to run from the
        // module root.
        Map json = new ObjectMapper().readValue(new File("src/test/resources/stories/" + file), Map.class);
        return new StoryBucketSource((GSTModelShape1S0000000) GraphQlExecutor.toModel(json, GSTModelShape1S0000000.class));
    }

    private StoryOverlayStore store() {
        // The assertions read this same instance, so the injector must return the store the
        // updater writes into.
        StoryOverlayStore store = (StoryOverlayStore) injector.getInstance(49295);
        store.listeners.add(new StoryOverlayListener() {
            @Override
            public void onSummaryChanged(String storyId, boolean changed) {
                // Notifications are recorded as "summary <id>" or "sheet <id>" strings, so one
                // list comparison checks both their order and their count.
                heard.add("summary " + storyId);
            }

            @Override
            public void onViewerSheetChanged(String storyId) {
                heard.add("sheet " + storyId);
            }
        });
        return store;
    }

    private void update(StoryBucketSource source) {
        ((StoryOverlayUpdater) injector.getInstance(49294)).updateStoryOverlays(source, new GSTModelShape1S0000000(Map.of()));
        // Idling runs whatever the updater posted to the main thread before the test reads the
        // store or the heard list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void othersStoriesGetTheirOverlaySummary() throws Exception {
        StoryOverlayStore store = store();
        update(bucket("others_bucket.json"));
        StoryOverlaySummary summary = (StoryOverlaySummary) store.summariesByStoryId.get("s1");
        assertEquals(8, summary.totalCount);
        assertEquals(4, summary.replyCount);
        assertEquals(12, summary.viewerCount);
        assertEquals(ImmutableMap.of("LIKE", 3, "LOVE", 1), summary.lightWeightReactionBreakdown);
        PollSummary poll = summary.stickerResponses.poll;
        assertEquals("Coffee?", poll.questionText);
        assertEquals(4, poll.totalVoteCount);
        PollOption yes = (PollOption) poll.pollOptions.get(0);
        assertEquals("Ann", ((ViewerInfo) yes.voters.get(0)).name);
        assertEquals("Yes", ((ViewerInfo) yes.voters.get(0)).responseText);
        // The vote without a voter is dropped.
        assertEquals(1, summary.stickerResponses.sliderPoll.votes.size());
        assertEquals(0.75f, ((SliderVote) summary.stickerResponses.sliderPoll.votes.get(0)).value, 0.001f);
        assertNull(summary.stickerResponses.eventPoll);
        ReactionStickerModel sticker = (ReactionStickerModel) summary.reactionStickerModels.get(0);
        assertEquals("Wow", sticker.label);
        assertEquals(7, sticker.reactionCount);
        // Exactly one summary notification fired for s1 and no sheet notification did.
        assertEquals(List.of("summary s1"), heard);
    }

    @Test
    public void aStoryWithoutItsNodeIsPassedOverForTheNext() throws Exception {
        StoryOverlayStore store = store();
        StoryBucketSource source = bucket("others_bucket.json");
        // The story list is copied out of the bucket node, then an empty model is put at the
        // front. The updater must skip that entry and still summarise s1 from the next one.
        List stories = new ArrayList(source.getBucketNode().getList(182));
        stories.add(0, new GSTModelShape1S0000000(Map.of()));
        source.getBucketNode().fields.put(182, stories);
        update(source);
        assertEquals(8, ((StoryOverlaySummary) store.summariesByStoryId.get("s1")).totalCount);
    }

    @Test
    public void aSummaryWithFewerRepliesAndCommentsDoesNotReplaceTheStoredOne() throws Exception {
        StoryOverlayStore store = store();
        update(bucket("others_bucket.json"));
        Object stored = store.summariesByStoryId.get("s1");
        StoryBucketSource older = bucket("others_bucket.json");
        // Reaches the first story entry's nested story object, whose child is then given a small
        // replacement, so the recomputed summary has fewer replies and comments than the stored
        // one.
        GSTModelShape1S0000000 story = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) older.getBucketNode().getList(182).get(0)).getObject(111);
        story.getChild(1484).fields.put(1631, new GSTModelShape1S0000000(Map.of(24, 1)));
        update(older);
        // The same stored object remains, and heard still holds a single notification, so the
        // weaker summary neither replaced the stored one nor notified listeners.
        assertSame(stored, store.summariesByStoryId.get("s1"));
        assertEquals(List.of("summary s1"), heard);
    }

    @Test
    public void theViewersOwnStoriesGetTheirViewerSheet() throws Exception {
        // Serves a logged-in user whose id is "me", which lets the own bucket be treated as the
        // viewer's own stories.
        GraphQLServer.get().load("{\"queries\":{\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"me\"}}}]}}");
        StoryOverlayStore store = store();
        update(bucket("own_bucket.json"));
        ViewerSheetLoader loader = (ViewerSheetLoader) injector.getInstance(8748);
        // The tracker comes from the loader's provider and holds the seen state for s9 built from
        // the bucket counts.
        SeenStateTracker.SeenState seen = ((SeenStateTracker) loader.trackerProvider.get()).statesByStoryId.get("s9");
        assertEquals(6, seen.engagementCount);
        assertEquals(5, seen.responseCount);
        assertEquals(9, seen.viewerCount);
        assertEquals(1, seen.viewers.size());
        assertEquals(2, seen.unseenCount);
        PollVoteResults results = (PollVoteResults) ((StoryFeedbackStore) injector.getInstance(49191)).pollVoteResultsById.get("s9");
        assertEquals(2, ((ViewerPollVoteResult) results.voteResults.get(1)).voteCount);
        // Set.copyOf makes the comparison go by content, whatever set type the store keeps.
        assertEquals(Set.of("STORIES_VIEWER_SHEET_MESSAGE_CDS"), Set.copyOf((Set) store.cdsTypesByStoryId.get("s9")));
        assertEquals(List.of("sheet s9"), heard);
        // Own stories are routed to the viewer sheet only and get no overlay summary.
        assertNull(store.summariesByStoryId.get("s9"));
    }
}
