/*
 * Tests the top-fan opt-in screen with GraphQL fixtures for the viewer, the page's opt-in info and
 * the opt-in mutation, opened from entry point feed with or without a page id. Each test reads the
 * funnel that TopFansFollowerOptInLogger keeps under FLOW_NAME and checks the ordered action names
 * logged for loading, each toggle change and its outcome, and the back press or destroy. When a
 * change is refused, the toggle is expected to return to the stored value. A screen opened without
 * a page id finishes at once.
 */
package com.facebook.topfans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.components.FunnelLogger;
import app.components.OptInToggle;
import app.components.TopFansFollowerOptInLogger;

import com.facebook.graphql.server.GraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopFansFollowerOptInActivityTest {
    /**
     * Viewer fixture included in every test's data.
     */
    private static final String VIEWER = "\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"me\",\"name\":\"Me\",\"is_verified\":true}}}]";

    /**
     * Returns the controller rather than the activity so a test can still drive the lifecycle, as
     * the last test does with pause, stop and destroy; the page id extra is left out when pageId
     * is null.
     */
    private static ActivityController<TopFansFollowerOptInActivity> open(String data, String pageId) {
        GraphQLServer.get().load(data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopFansFollowerOptInActivity.class).putExtra("entry_point", "feed");
        if (pageId != null) {
            intent.putExtra("page_id", pageId);
        }
        ActivityController<TopFansFollowerOptInActivity> controller = Robolectric.buildActivity(TopFansFollowerOptInActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Looked up afresh on each call, so a test sees the funnel's latest tags, actions and ended
     * flag.
     */
    private static FunnelLogger.Funnel funnel() {
        return TopFansFollowerOptInLogger.instance.funnelLogger.flows.get(TopFansFollowerOptInLogger.FLOW_NAME);
    }

    @Test
    public void aPageIdRunsTheFunnelFromCreateToBackPress() {
        // The mutation entry answers only page_id p1 with opt_in true, the exact change made by
        // checking the toggle.
        TopFansFollowerOptInActivity activity = open("{\"queries\":{" + VIEWER + ",\"TopFanOptInInfoQuery\":[{\"variables\":{\"page_id\":\"p1\"},"
                + "\"response\":{\"page\":{\"name\":\"Hikers\",\"viewer_top_fan_opt_in\":false}}}]},"
                + "\"mutations\":{\"TopFanOptInMutation\":[{\"variables\":{\"page_id\":\"p1\",\"opt_in\":true},\"response\":{}}]}}", "p1").get();
        assertEquals(View.GONE, activity.findViewById(R.id.fbui_loading_indicator).getVisibility());
        assertEquals("Be a top fan of Hikers", ((TextView) activity.findViewById(R.id.title_v1)).getText().toString());
        // The main looper is advanced two seconds before the test expects the title to be shown
        // and the content to have a laid-out height.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.findViewById(R.id.title_v1).isShown());
        assertTrue(activity.findViewById(R.id.top_fans_opt_in_content).getHeight() > 0);

        ((OptInToggle) activity.findViewById(R.id.opt_in_switch)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();

        // The entry point extra becomes the funnel's only tag; the actions are the load, the
        // opt-in and its success, and the back click, after which the funnel is ended.
        assertEquals(List.of("feed"), funnel().tags);
        assertEquals(List.of("load_started", "load_succeeded", "opt_in", "opt_in_succeeded", "click_back_button"), funnel().actions);
        assertTrue(funnel().ended);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedOptOutShowsTheStoredOptInAgain() {
        // The stored value is opted in and the fixture has no mutations section, so the opt-out
        // gets no answer and the test expects it to fail.
        TopFansFollowerOptInActivity activity = open("{\"queries\":{" + VIEWER + ",\"TopFanOptInInfoQuery\":[{\"response\":{\"page\":{\"name\":\"Hikers\",\"viewer_top_fan_opt_in\":true}}}]}}", "p1").get();
        OptInToggle toggle = activity.findViewById(R.id.opt_in_switch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The content height is taken before the change so the test can check that the failed
        // change leaves the layout the same size.
        int height = activity.findViewById(R.id.top_fans_opt_in_content).getHeight();
        toggle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the refused change, the toggle shows the stored opt-in again.
        assertTrue(toggle.isChecked());
        assertEquals(height, activity.findViewById(R.id.top_fans_opt_in_content).getHeight());
        assertEquals(List.of("load_started", "load_succeeded", "opt_out", "opt_in_change_failed"), funnel().actions);
    }

    @Test
    public void aRefusedOptInThenAnAcceptedOptOutShowTheStoredOptOut() {
        TopFansFollowerOptInActivity activity = open("{\"queries\":{" + VIEWER + ",\"TopFanOptInInfoQuery\":[{\"response\":{\"page\":{\"name\":\"Hikers\",\"viewer_top_fan_opt_in\":false}}}]},"
                + "\"mutations\":{\"TopFanOptInMutation\":[{\"variables\":{\"opt_in\":false},\"response\":{}}]}}", "p1").get();
        OptInToggle toggle = activity.findViewById(R.id.opt_in_switch);
        // Both changes are made before the looper runs, so both requests go out before either
        // answer arrives; the only mutation entry answers opt_in false.
        toggle.setChecked(true);
        toggle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(toggle.isChecked());
        // Actions are logged in request order, then outcomes in answer order: opt_in fails,
        // opt_out succeeds, and the toggle stays off.
        assertEquals(List.of("load_started", "load_succeeded", "opt_in", "opt_out", "opt_in_change_failed", "opt_out_succeeded"), funnel().actions);
    }

    @Test
    public void withoutAPageIdTheScreenCloses() {
        GraphQLServer.get().load("{\"queries\":{" + VIEWER + "}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopFansFollowerOptInActivity.class).putExtra("entry_point", "feed");
        // A screen that finishes in onCreate is destroyed without being started or resumed.
        TopFansFollowerOptInActivity activity = Robolectric.buildActivity(TopFansFollowerOptInActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(activity.findViewById(R.id.fbui_loading_indicator));
    }

    @Test
    public void anOptInAnsweredAfterLeavingReachesNoOne() {
        ActivityController<TopFansFollowerOptInActivity> controller = open("{\"queries\":{" + VIEWER + ",\"TopFanOptInInfoQuery\":[{\"response\":{\"page\":{\"name\":\"Hikers\"}}}]},"
                + "\"mutations\":{\"TopFanOptInMutation\":[{\"response\":{}}]}}", "p1");
        ((OptInToggle) controller.get().findViewById(R.id.opt_in_switch)).setChecked(true);
        // The toggle is changed without idling, so the lifecycle ends before the mutation's answer
        // is handled; the funnel then records the destroy instead of any outcome, and is ended.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load_started", "load_succeeded", "opt_in", "on_activity_destroy"), funnel().actions);
        assertTrue(funnel().ended);
    }
}
