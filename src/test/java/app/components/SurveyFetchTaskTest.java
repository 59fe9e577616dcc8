/*
 * Tests the survey fetch task end to end. setUp clears the cached eligibility checker, writes
 * config values and loads fake GraphQL responses keyed by integration point. fetch builds a
 * request and runs the task on a worker thread while the test thread pumps the main looper,
 * because the task waits there for its answer. Each outcome is read from the boolean result, the
 * latest dialog, the shared preferences and the actions logged on the survey funnel session. Tests
 * that run in sequence share preference state, so earlier fetches drive the cooldown cases of
 * later ones.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Map;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SurveyFetchTaskTest {
    /**
     * A canned response body, served for two integration points. Its two question strings show up
     * in the dialog message joined by a newline, as the first test checks.
     */
    private static final String SURVEY = "{\"3386882\": {\"1523\": {\"221\": {\"242\": \"config1\"}, \"1521\": {\"242\": \"flow1\", \"321\": \"Quick question\","
            + " \"1522\": {\"476\": [\"How was it?\", \"Anything else?\"]}}}}}";
    private FbFragmentActivity activity;
    private GatekeeperStore2 config;

    @Before
    public void setUp() {
        // Clearing the cached checker makes it read the config written below. The holdout test
        // clears it again after changing a flag for the same reason.
        SurveyEligibilityChecker.instance = null;
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        config = (GatekeeperStore2) ServiceLocator.getService(0, 9875, ServiceLocator.get(activity));
        // Stores "whitelisted" under this key, which matches the integration point the tests
        // expect to skip the cooldown and the blackout.
        config.set(845722010845344L, "whitelisted");
        config.set(1127196987490380L, 30.0);
        config.set(1127196987293770L, 3600.0);
        config.set(1127196987359307L, 60000.0);
        // Responses are matched on the integration_point_id variable. "broken" answers with a 500
        // error, and any other point has no entry of its own.
        serve("{\"queries\": {\"GQSQStringShape0S0000000_0_999\": [{\"variables\": {\"integration_point_id\": \"whitelisted\"}, \"response\": " + SURVEY + "},"
                + " {\"variables\": {\"integration_point_id\": \"other\"}, \"response\": " + SURVEY + "},"
                + " {\"variables\": {\"integration_point_id\": \"broken\"}, \"error\": {\"code\": 500, \"message\": \"down\"}}]}}");
    }

    private static void serve(String data) {
        GraphQLServer.get().load(data);
    }

    /** Runs the task on a background thread, as it blocks there for the answer the main looper delivers. */
    private boolean fetch(String integrationPoint) throws Exception {
        ServiceLocator injector = ServiceLocator.get(activity);
        SurveyRequest request = new SurveyRequest(injector, integrationPoint, new AnalyticsParams2(Map.of("surface", "feed")), new SurveyBuilder(new SurveyConfig(true)), "key1", activity);
        FutureTask<Object> task = new FutureTask<>(new SurveyFetchTask(request));
        new Thread(task).start();
        // The worker can only finish once the main looper delivers its answer, so the loop keeps
        // idling the looper. Without it, isDone would never turn true.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // One more idle runs whatever the task posted just before it completed, such as showing
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // get rethrows any exception from the task, wrapped in an ExecutionException.
        return (Boolean) task.get();
    }

    private FbSharedPreferences prefs() {
        return PrefsFactory.getInstance(ServiceLocator.get(activity));
    }

    private FunnelLogger.Funnel session() {
        return com.facebook.funnellogger.FunnelLoggerImpl.A01(null).funnels.flows.get(SurveyLoggerSession.SURVEY_SESSION.name);
    }

    @Test
    public void whitelistedSurveyIsFetchedAndShown() throws Exception {
        assertTrue(fetch("whitelisted"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("How was it?\nAnything else?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("whitelisted", prefs().getString(SurveyPrefKeys.RECENT_INTEGRATION_POINTS, null));
        assertTrue(prefs().getLong(SurveyEligibilityChecker.LAST_INVITATION_IMPRESSION_TS, 0L) > 0);
        assertTrue(session().actions.contains("survey_ready_to_be_shown"));
    }

    @Test
    public void otherPointsWaitOutTheirCooldownAndTheImpressionBlackout() throws Exception {
        assertTrue(fetch("other"));
        // The same point is now in its cooldown.
        assertFalse(fetch("other"));
        assertTrue(session().ended);
        // Any other point waits out the blackout after a shown survey.
        assertFalse(fetch("third"));
        assertTrue(session().actions.contains("user_client_cooldown"));
        // Whitelisted points skip both; the list keeps the newest first.
        assertTrue(fetch("whitelisted"));
        // Recent points are kept as one comma-separated string, with the newest first.
        assertEquals("whitelisted,other", prefs().getString(SurveyPrefKeys.RECENT_INTEGRATION_POINTS, null));
    }

    @Test
    public void holdoutFailedFetchAndIncompleteSurveyShowNothing() throws Exception {
        config.set(282772057032452L, true);
        SurveyEligibilityChecker.instance = null;
        // The checker was cleared so that it rereads config with the holdout flag set. Even the
        // whitelisted point is then refused.
        assertFalse(fetch("whitelisted"));
        assertTrue(session().actions.contains("user_in_holdout"));
        config.set(282772057032452L, false);

        assertFalse(fetch("broken"));
        assertTrue(session().actions.contains("failed_fetch_from_tessa"));

        // The survey node in this response has no questions or config, which the task reports as
        // not eligible instead of showing an incomplete dialog.
        serve("{\"queries\": {\"GQSQStringShape0S0000000_0_999\": [{\"response\": {\"3386882\": {\"1523\": {\"1521\": {\"1522\": {}}}}}}]}}");
        assertFalse(fetch("whitelisted"));
        assertTrue(session().actions.contains("user_not_eligible"));
        // None of the three refused fetches left a dialog behind.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
