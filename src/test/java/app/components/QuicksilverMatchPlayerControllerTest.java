/*
 * Tests the match-finding controller. Each test loads a canned poll answer into the GraphQLServer
 * test double, starts a controller over a FrameLayout and pumps the main looper by hand. Results
 * are read from the listener's heard list, the controller's fields, the footer buttons and log
 * lines captured by ShadowLog. The status in the poll answer picks the path: one keeps searching
 * until quit, close or timeout, one carries a found match, and one ends once attempts run out.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.graphql.server.GraphQLServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Finding a match, as a game screen starts it over its layout with its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class QuicksilverMatchPlayerControllerTest {
    private FrameLayout parent;
    /**
     * Records each listener call in order: cancel, or the accepted match id.
     */
    private final List<Object> heard = new ArrayList<>();
    private final MatchPlayerListener listener = new MatchPlayerListener() {
        @Override
        public void onCancel() {
            heard.add("cancel");
        }

        @Override
        public void onResultSelected(MatchQueueResult result) {
            heard.add(result.data.matchId);
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        this.parent = new FrameLayout(activity);
        activity.setContentView(this.parent);
    }

    /**
     * Builds a poll answer with the status in a fixed slot, adding a match object with the given
     * id only when match is non-null.
     */
    private static String poll(String status, String match) {
        return "{\"queries\":{\"InstantGamesMatchQueuePollQuery\":[{\"response\":{\"-156528494\":{\"1622191086\":{\"-29061408\":\"" + status + "\""
                + (match == null ? "" : ",\"241\":{\"242\":\"" + match + "\",\"23\":2,\"113\":\"g1\",\"112\":\"t\"}") + "}}}}]}}";
    }

    /**
     * Idles the main looper once so work posted by start runs before the test goes on.
     */
    private QuicksilverMatchPlayerController start(int maxAttempts, long timeoutMs) {
        QuicksilverMatchPlayerController controller = new QuicksilverMatchPlayerController(this.parent.getContext(), this.parent, this.listener, maxAttempts, timeoutMs);
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Waits up to 300 rounds of 10 ms, about 3 seconds, idling the main looper each round so
     * posted results are handled, then idles past one fade so removals finish.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FadeAnimator.DURATION_MS + 100));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void quitLogsItStopsTheSearchAndReportsCancelWithTheViewLeftInPlace() {
        GraphQLServer.get().load(poll("A03", null));
        QuicksilverMatchPlayerController controller = start(3, 60000);
        ((LinearLayout) controller.footerView).getChildAt(0).performClick();
        // After the first footer child is clicked, cancel is reported, pollId is cleared, a QUIT
        // line is logged and the view stays in the parent.
        assertEquals(List.of("cancel"), this.heard);
        assertNull(controller.pollId);
        assertTrue(logged("match event " + Constants2.QUIT + " session " + controller.sessionId));
        assertEquals(1, this.parent.getChildCount());
    }

    @Test
    public void closeDismissesTheViewAndTimeoutTearsDown() throws Exception {
        GraphQLServer.get().load(poll("A03", null));
        QuicksilverMatchPlayerController controller = start(3, 60000);
        // The third footer child closes the view; after the fade it is removed and rootView is
        // cleared.
        controller.footerView.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FadeAnimator.DURATION_MS + 100));
        assertEquals(0, this.parent.getChildCount());
        assertNull(controller.rootView);
        // Stops the first controller's search before the second one starts.
        QuicksilverMatchPlayerController.stopSearch(controller);

        this.heard.clear();
        // A 50 ms timeout ends a search that never finds a match, reporting cancel and logging
        // TIMEOUT.
        QuicksilverMatchPlayerController timed = start(3, 50);
        await(() -> !this.heard.isEmpty());
        assertEquals(List.of("cancel"), this.heard);
        assertTrue(logged("match event " + Constants2.TIMEOUT + " session " + timed.sessionId));
        assertEquals(0, this.parent.getChildCount());
    }

    @Test
    public void aFoundMatchShowsAndIsDeliveredWhenAccepted() throws Exception {
        GraphQLServer.get().load(poll("A02", "m1"));
        QuicksilverMatchPlayerController controller = start(3, 60000);
        // Two footer children mark the found-match state, and the body then shows the match id.
        await(() -> ((LinearLayout) controller.footerView).getChildCount() == 2);
        assertEquals("m1", controller.bodyView.getText().toString());
        controller.footerView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FadeAnimator.DURATION_MS + 100));
        assertEquals(List.of("m1"), this.heard);
        assertEquals(0, this.parent.getChildCount());
    }

    @Test
    public void aPollThatRunsOutOfAttemptsLeavesTheMatch() throws Exception {
        GraphQLServer.get().load(poll("A01", null));
        // With only one attempt, the first poll without a match ends the search.
        QuicksilverMatchPlayerController controller = start(1, 60000);
        await(() -> !this.heard.isEmpty());
        assertEquals(1, controller.attemptCount);
        assertEquals(List.of("cancel"), this.heard);
        assertEquals(0, this.parent.getChildCount());
    }
}
