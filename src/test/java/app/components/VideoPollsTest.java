/*
 * Checks video poll features against a canned GraphQL answer file that is loaded before each test,
 * in a freshly built activity. Helpers build a plugin state for a story carrying a 120 s video,
 * polls with a start and end in seconds, and a recorder that listens to poll downloads and
 * scheduling. The tests cover the context plugin's poll fetch, the scheduling manager following
 * the playback position, and the dialogs of the bottom-sheet session manager. They also cover
 * several overlay plugins and click listeners attached to a rich video player. The find helper
 * locates views by their text in dialogs and cards.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.video.polls.plugins.PillPlugin;
import com.facebook.video.polls.plugins.VideoPollContextPlugin;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;
import com.facebook.video.polls.store.VideoPollSessionSchedulingManager;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbController;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Polls and overlays on a playing video, on the polls of src/test/resources/video/polls.json.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPollsTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The answer file is read relative to the working directory, so the tests must run from
        // the module root.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/video/polls.json"))));
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when any log line under the tag contains the text; log lines build up over a test, so a
     * match may come from an earlier step.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Puts the story fields under their GraphQLStory keys and wraps the story as a StoryProps
     * prop. The 120000 ms video length is the base for the fractional start keys in the fetch
     * test.
     */
    static PluginState state(String videoId, String text) {
        Map<String, Object> props = new HashMap<>();
        Map<Object, Object> story = new HashMap<>();
        story.put(GraphQLStory.ID, "s1");
        story.put(GraphQLStory.TEXT, text);
        story.put(GraphQLStory.MEDIA, new GraphQLMedia(videoId, 120000));
        props.put(ExtraObjectsMethodsForWeb.$const$string(18), new StoryProps(new GraphQLStory(story)));
        return new PluginState(videoId, "owner1", props, new PluginState.Params(false));
    }

    /**
     * Start and end are in seconds, and every poll shares one question and two options.
     */
    private static VideoPollContext poll(String id, int start, int end) {
        Map<Object, Object> fields = new HashMap<>();
        fields.put("question", "Best trail?");
        fields.put("options", ImmutableList.of("Ridge", "Lake"));
        return new VideoPollContext(id, start, end, new ModelStatus(fields));
    }

    private VideoPollBottomSheetSessionManager sessions() {
        return (VideoPollBottomSheetSessionManager) ServiceLocator.getInstance(0, 49332, ServiceLocator.get(activity));
    }

    /** Records what a poll download or schedule tells its listeners. */
    static final class Recorder implements PollDownloadListener, PollComponentListener, PollSessionListener {
        /**
         * The scheduling callbacks are recorded in arrival order; the download callbacks keep only
         * their last argument.
         */
        final List<String> events = new ArrayList<>();
        ImmutableList polls;
        ParamMap byStart;
        Throwable error;

        @Override
        public void onPollsLoaded(ImmutableList polls) {
            this.polls = polls;
        }

        @Override
        public void onPollsLoadFailed(Throwable error) {
            this.error = error;
        }

        @Override
        public void onPollContextsReady(ParamMap byStart) {
            this.byStart = byStart;
        }

        @Override
        public void onActivePoll(VideoPollContext poll) {
            // A null poll is recorded as "active null".
            events.add("active " + (poll == null ? null : poll.pollId));
        }

        @Override
        public void onCurrentPoll(VideoPollContext poll) {
            events.add("current " + poll.pollId);
        }

        @Override
        public void onPollExpired(VideoPollContext poll) {
            events.add("expired " + poll.pollId);
        }
    }

    /**
     * Registers the recorder for both downloads and component events; the ineligible-video case
     * then checks that only the component registration is dropped.
     */
    private Recorder listen(VideoPollContextPlugin plugin) {
        Recorder recorder = new Recorder();
        plugin.downloadListeners.add(recorder);
        plugin.componentListeners.add(recorder);
        return recorder;
    }

    @Test
    public void seekOfAnEligibleVideoFetchesItsPolls() {
        VideoPollContextPlugin plugin = new VideoPollContextPlugin(activity, null, 0);
        Recorder recorder = listen(plugin);
        // With the second argument true, the plugin fetches the polls for v1, and the answer holds
        // two of them.
        plugin.setPlayerParams(state("v1", "Trail day"), true);
        idle();
        assertEquals(2, recorder.polls.size());
        assertEquals("Best trail?", ((VideoPollContext) recorder.polls.get(0)).content.model.fields.get("question"));
        // 30 s of a 120 s video starts at 0.25, 60 s at 0.5.
        assertEquals("p1", ((VideoPollContext) recorder.byStart.get(0.25)).pollId);
        assertEquals("p2", ((VideoPollContext) recorder.byStart.get(0.5)).pollId);
    }

    @Test
    public void noSeekFetchesNothingAnIneligibleVideoClearsAndAFailureIsPassedOn() {
        VideoPollContextPlugin plugin = new VideoPollContextPlugin(activity, null, 0);
        Recorder recorder = listen(plugin);
        // With false nothing is fetched, so the recorded polls stay null.
        plugin.setPlayerParams(state("v1", "Trail day"), false);
        idle();
        assertNull(recorder.polls);

        plugin.setPlayerParams(state("v2", "No polls"), true);
        idle();
        // The error message is also the assertion message, so a mismatch prints it.
        assertTrue(recorder.error.getMessage(), recorder.error.getMessage().contains("No polls for this video"));

        // A state without the story prop and with null params is treated as ineligible: the plugin
        // drops its component listeners but keeps its download listener.
        plugin.setPlayerParams(new PluginState("v1", "owner1", new HashMap<>(), null), true);
        assertTrue(plugin.componentListeners.isEmpty());
        assertEquals(1, plugin.downloadListeners.size());
    }

    /** Schedules polls p1 (30-45 s) and p2 (60-75 s), given out of order, on the player. */
    private VideoPollSessionSchedulingManager schedule(RichVideoPlayer player, Recorder recorder) {
        VideoPollSessionSchedulingManager manager = new VideoPollSessionSchedulingManager(ServiceLocator.get(activity), player);
        // The polls are given in reverse order; p1 still fires first below, so the schedule
        // follows start times.
        manager.startScheduling(ImmutableList.of(poll("p2", 60, 75), poll("p1", 30, 45)));
        manager.addListener(recorder);
        return manager;
    }

    @Test
    public void scheduleTellsActiveShownAndExpiredPollsAsPlaybackMoves() {
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Trail day"));
        Recorder recorder = new Recorder();
        schedule(player, recorder);
        idle();
        // At position 0 no poll is due, so nothing is reported.
        assertTrue(recorder.events.isEmpty());

        player.setCurrentPositionMs(31000);
        idle();
        // 31 s falls inside p1's 30 to 45 s window, so p1 becomes active and then current.
        assertEquals(ImmutableList.of("active p1", "current p1"), recorder.events);
        // A poll is shown once while it stays current.
        player.setCurrentPositionMs(32000);
        idle();
        assertEquals(2, recorder.events.size());

        // 50 s is past p1's end, so p1 expires, and p2 becomes active although its 60 s start has
        // not been reached.
        player.setCurrentPositionMs(50000);
        idle();
        assertEquals(ImmutableList.of("active p1", "current p1", "expired p1", "active p2"), recorder.events);
    }

    @Test
    public void aVideoWithoutPollsStartsSchedulingWithNothingPending() {
        VideoPollSessionSchedulingManager manager = new VideoPollSessionSchedulingManager(ServiceLocator.get(activity), new RichVideoPlayer(state("v1", "Trail day")));
        manager.startScheduling(ImmutableList.of());
        // An empty list leaves nothing pending instead of failing.
        assertTrue(manager.pendingPolls.isEmpty());
    }

    @Test
    public void playbackCompleteExpiresTheShownPollAndReloadsThoseStillAhead() {
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Trail day"));
        Recorder recorder = new Recorder();
        VideoPollSessionSchedulingManager manager = schedule(player, recorder);
        player.setCurrentPositionMs(40000);
        idle();
        // A user seek to 50 s followed by playback complete expires p1 and clears the current and
        // active polls. The one poll still ahead, p2, is pending again.
        player.seek(50000, SeekReasons.USER);
        player.setPlaybackState(PlaybackState.PLAYBACK_COMPLETE);
        idle();
        assertTrue(recorder.events.contains("expired p1"));
        assertNull(manager.currentPoll.get());
        assertNull(manager.activePoll.get());
        assertEquals(1, manager.pendingPolls.size());
    }

    @Test
    public void pollDialogShowsThePollCountsShowsAndLogsAManualClose() {
        VideoPollBottomSheetSessionManager sessions = sessions();
        List<String> ran = new ArrayList<>();
        VideoPollContext poll = poll("p1", 30, 45);
        sessions.showPollDialog(poll, () -> ran.add("shown"), () -> ran.add("dismissed"), true);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(sessions.isDialogShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "Best trail?"));
        // The view state counts shows per poll id, so the first show gives 1.
        assertEquals(1, ((PollViewState) ServiceLocator.getInstance(0, 9832, ServiceLocator.get(activity))).counts.get("p1"));
        assertEquals(ImmutableList.of("shown"), ran);

        // The same poll while it shows is left alone.
        sessions.showPollDialog(poll, null, null, true);
        // The second call opens no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Cancelling counts as a manual close: it is logged, the dismiss callback runs, and the
        // current poll id clears.
        dialog.cancel();
        idle();
        assertTrue(logged("analytics", "poll_manually_closed"));
        assertEquals(ImmutableList.of("shown", "dismissed"), ran);
        assertNull(sessions.currentPollId);
    }

    @Test
    public void skipToPollCardSeeksToThePollAndOpensIt() throws Exception {
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Trail day"));
        VideoPollBottomSheetSessionManager sessions = sessions();
        sessions.showBottomSheet(poll("p1", 30, 45), player, FeedListTypes.POLL_PILL, true);
        // The card dialog is held in a private field, so it is read by reflection.
        Field field = VideoPollBottomSheetSessionManager.class.getDeclaredField("bottomSheetDialog");
        field.setAccessible(true);
        Dialog card = (Dialog) field.get(sessions);
        assertTrue(card.isShowing());
        idle();
        // The poll's 30 s start is shown in the card as 0:30.
        assertNotNull(find(card.getWindow().getDecorView(), "Poll at 0:30"));
        ((Button) find(card.getWindow().getDecorView(), "Skip to poll")).performClick();
        // "Skip to poll" hides the card, seeks the player to the poll's 30 s start, and opens the
        // poll dialog for p1.
        idle();
        assertFalse(card.isShowing());
        assertEquals(30000, player.getCurrentPositionMs());
        assertTrue(sessions.isDialogShowing());
        assertEquals("p1", sessions.currentPollId);
    }

    @Test
    public void displayEventPausesShowsThePollAndResumesOnDismiss() {
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Trail day"));
        VideoPollContextPlugin plugin = new VideoPollContextPlugin(activity, null, 0);
        player.addPlugin(plugin);
        // The plugin takes the player's own state, and false means no fetch.
        plugin.setPlayerParams(player.getPluginState(), false);
        player.play();
        // Posting the display event pauses playback and shows the poll dialog; dismissing the
        // dialog resumes playback.
        player.post(new DisplayVideoPollEvent(poll("p1", 30, 45), false, true, null, null, null));
        idle();
        assertFalse(player.isPlaying());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(logged("analytics", "fbb_bottom_sheet_popup"));
        dialog.dismiss();
        idle();
        assertTrue(player.isPlaying());
    }

    @Test
    public void votingPillTapOpensThePollSession() {
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Trail day"));
        PillPlugin pill = new PillPlugin(activity);
        player.addPlugin(pill);
        pill.pollContext = poll("p1", 30, 45);
        pill.videoId = "v1";
        // The pill is set up for the channel feed before playback. A tap hides it, logs the tap,
        // pauses the player and opens the session, and dismissing resumes playback.
        PillPlugin.updatePill(pill, "channel_feed");
        player.play();
        pill.layout.performClick();
        idle();
        assertEquals(View.GONE, pill.layout.getVisibility());
        assertTrue(logged("analytics", "voting_pill_tapped"));
        assertFalse(player.isPlaying());
        assertTrue(sessions().isDialogShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertTrue(player.isPlaying());

        // Without a poll the pill only goes away.
        pill.pollContext = null;
        // With no poll context, a tap reports an error instead of opening a dialog.
        new PillTapRunnable(pill).run();
        assertTrue(logged("ErrorReporter", "cannot show poll since currently active poll component is null"));
    }

    @Test
    public void socialPlayerButtonOpensThePollAndItsTapStartsTheFunnel() {
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Trail day"));
        SocialPlayerFbbController controller = new SocialPlayerFbbController(activity, player, 0);
        // The button's click logs a tap and opens the poll dialog.
        new FbbClickListener(controller, poll("p1", 30, 45)).onClick(null);
        idle();
        assertTrue(logged("analytics", "tap_fbb"));
        assertTrue(sessions().isDialogShowing());
        assertTrue(logged("analytics", "AnalyticsLogger_0"));

        // The tap listener logs a funnel step tagged with the player's video id.
        new FbbTapClickListener(controller, poll("p2", 60, 75)).onClick(null);
        assertTrue(logged("funnel", "v1 PERMANENT_FBB_TAPPED"));

        // A player with a null video id makes the funnel log report an error instead.
        controller.videoPlayer = new RichVideoPlayer(new PluginState(null, "owner1", new HashMap<>(), null));
        new FbbTapClickListener(controller, poll("p2", 60, 75)).onClick(null);
        assertTrue(logged("ErrorReporter", "Cannot log to funnel since video id is null"));
    }

    @Test
    public void pollBottomSheetClosesOnNavDismiss() {
        PollBottomSheet sheet = new PollBottomSheet(activity);
        sheet.setCancelable(true);
        sheet.show();
        ((StackDispatcher) sheet.scopedService).dispatch(ImmutableList.of("nav_other"), null, MoreExecutors.directExecutor());
        // A nav action other than dismiss leaves the sheet open.
        assertTrue(sheet.isShowing());
        ((StackDispatcher) sheet.scopedService).dispatch(ImmutableList.of("nav_dismiss"), null, MoreExecutors.directExecutor());
        assertFalse(sheet.isShowing());
        // After the sheet is dismissed, the dispatcher no longer accepts the dismiss action.
        assertFalse(((StackDispatcher) sheet.scopedService).canDispatch(ImmutableList.of("nav_dismiss")));
    }

    @Test
    public void fullscreenDescriptionShowsOneLineExpandsAndCollapsesOnLeavingFullscreen() {
        // The text has three lines, so one line cannot hold it and the more button is shown.
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Line one\nLine two\nLine three"));
        FullscreenDescriptionPlugin plugin = new FullscreenDescriptionPlugin(activity);
        activity.setContentView(plugin);
        player.addPlugin(plugin);
        idle();
        assertEquals(View.VISIBLE, plugin.descriptionContainer.getVisibility());
        assertEquals(1, plugin.descriptionView.getMaxLines());
        assertEquals(View.VISIBLE, plugin.moreButton.getVisibility());

        plugin.moreButton.performClick();
        // Expanding lifts the line limit and hides the more button.
        assertEquals(Integer.MAX_VALUE, plugin.descriptionView.getMaxLines());
        assertEquals(View.GONE, plugin.moreButton.getVisibility());

        // Entering fullscreen sets expanded; leaving it collapses the text back to one line.
        player.post(new FullscreenEvent(true));
        assertTrue(plugin.expanded);
        player.post(new FullscreenEvent(false));
        assertFalse(plugin.expanded);
        assertEquals(1, plugin.descriptionView.getMaxLines());
    }

    @Test
    public void gestureShowsItsIconForASecondAndOtherOwnersAreIgnored() {
        RichVideoPlayer player = new RichVideoPlayer(state("v1", "Trail day"));
        VideoGestureFeedbackPlugin plugin = new VideoGestureFeedbackPlugin(activity);
        player.addPlugin(plugin);
        // Gestures from another owner are ignored; "owner1" matches the owner in the state.
        player.post(new GestureEvent("someone else", 1));
        assertEquals(View.GONE, plugin.rewindIcon.getVisibility());

        player.post(new GestureEvent("owner1", 1));
        assertEquals(View.VISIBLE, plugin.rewindIcon.getVisibility());
        // At 600 ms the first icon still shows, and a second gesture of another kind replaces it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        player.post(new GestureEvent("owner1", 4));
        assertEquals(View.GONE, plugin.rewindIcon.getVisibility());
        assertEquals(View.VISIBLE, plugin.volumeIcon.getVisibility());
        // The first gesture's hide comes at 1 s and finds a newer gesture; the second's clears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // At 1100 ms the first hide has passed but the volume icon stays. At 1700 ms, past the
        // second gesture's one second, it hides.
        assertEquals(View.VISIBLE, plugin.volumeIcon.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, plugin.volumeIcon.getVisibility());
    }

    @Test
    public void cardFillsFromItsAnswerClosesAndHidesOnFailure() {
        CardViews card = new CardViews(activity);
        List<String> actions = new ArrayList<>();
        card.actionListener = () -> actions.add("close");
        CardViewState state = new CardViewState(card);
        CornerRadiusResultCallback callback = new CornerRadiusResultCallback(state);
        // A successful answer fills the card with the poll question and sets the overlay's corner
        // radius to 40.
        callback.onSuccess(new com.facebook.graphql.executor.GraphQLResult(poll("p1", 30, 45).content.model, 0));
        assertNotNull(find(card, "Best trail?"));
        assertEquals(40.0f, card.overlay.cornerRadius, 0);
        // The close button calls the card's action listener.
        card.closeButton.performClick();
        assertEquals(ImmutableList.of("close"), actions);

        // A failure hides the whole card.
        callback.onFailure(new RuntimeException("offline"));
        assertEquals(View.GONE, card.getVisibility());
    }

    /** The view under root showing the text, or null. */
    static View find(View root, String text) {
        // Searches depth-first, checking the root before its children in order, and returns the
        // first match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
