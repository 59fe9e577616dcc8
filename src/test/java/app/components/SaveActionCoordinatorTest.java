/*
 * Tests SaveActionCoordinator, fetched through the service locator after its static instance is
 * reset. Each test loads canned GraphQL answers, matched by operation name and, where given, by
 * variables. It then performs a save or unsave and idles the main looper so the answer is handled.
 * Finally it checks the listener calls, toasts, dialog and snackbar, and that the state machine is
 * back in IDLE. The shared saver metadata answer supplies the default collection, one user list
 * and the dialog type.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.server.GraphQLServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveActionCoordinatorTest {
    /** The saver metadata query's answer: the default collection "Saved" (c0), one list, the dialog types. */
    private static final String METADATA = "\"GQSQStringShape0S0000000_0_920\":[{\"response\":{\"-816631278\":{\"1937802264\":{"
            + "\"761243362\":{\"3355\":\"c0\",\"3373707\":\"Saved\"},"
            + "\"1544803905\":{\"1853891989\":[{\"3355\":\"c1\",\"3373707\":\"Trips\"}]},"
            + "\"609920414\":[\"DEFAULT_POST_SAVE\"]}}}}]";
    /**
     * Matches only an add-savables call carrying c0 and savable s1, and answers with c0, so it
     * serves saves into the default collection named in METADATA.
     */
    private static final String ADD_SAVABLES = "\"ContentCollectionAddSavablesMutation\":[{\"variables\":{\"input\":{\"46\":\"c0\",\"savable_ids\":[\"s1\"]}},"
            + "\"response\":{\"-348523638\":{\"-1869907420\":{\"242\":\"c0\"}}}}]";

    /**
     * Listener calls in the order they arrive.
     */
    private final List<String> told = new ArrayList<>();
    private final SaveActionListener listener = new SaveActionListener() {
        @Override
        public void onFailure() {
            told.add("failure");
        }

        @Override
        public void onSuccess() {
            told.add("success");
        }
    };
    private SaveActionCoordinator coordinator;

    @Before
    public void freshCoordinator() throws Exception {
        // The coordinator is one per process; each test's application gets its own.
        Field instance = SaveActionCoordinator.class.getDeclaredField("instance");
        // The field is private, so it must be made accessible before it can be written.
        instance.setAccessible(true);
        // The field is static, so the target object is null; clearing it makes the next lookup
        // build a coordinator for this test's application.
        instance.set(null, null);
        coordinator = ServiceLocator.get(0, 49230, ServiceLocator.get(RuntimeEnvironment.getApplication()));
    }

    /**
     * Save data with only the three ids set; any of them may be null.
     */
    private static SaveActionData data(String nodeId, String objectId, String entityId) {
        SaveActionDataBuilder builder = new SaveActionDataBuilder(null, null);
        builder.nodeId = nodeId;
        builder.objectId = objectId;
        builder.entityId = entityId;
        return new SaveActionData(builder);
    }

    @Test
    public void aDirectSaveOfAnEntitySendsTheEntityMutationAndTellsTheListenerOnce() {
        GraphQLServer.get().load("{\"mutations\":{\"SaveEntityMutation\":[{\"variables\":{\"input\":{\"141\":\"e1\"}},\"response\":{}}]}}");
        // Uses the DIRECT source with only the entity id set, so the entity mutation is the one
        // that must be sent.
        coordinator.performActionWithSource(SaveAction.SAVE, data(null, null, "e1"), listener, SaveSource.DIRECT, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A further notify after the answer was handled adds nothing to told.
        SaveActionCoordinator.notifyListener(coordinator, false);
        assertEquals(List.of("success"), told);
    }

    @Test
    public void aNodeIdWinsOverAnEntityAndARefusedUnsaveIsToldAsAFailure() {
        // Two answers told apart by their variables: the save of n1 succeeds and the unsave of o1
        // returns an error.
        GraphQLServer.get().load("{\"mutations\":{\"SaveNodeMutation\":[{\"variables\":{\"input\":{\"135\":\"n1\",\"207\":\"SAVE\"}},\"response\":{}},"
                + "{\"variables\":{\"input\":{\"135\":\"o1\",\"207\":\"UNSAVE\"}},\"error\":{\"code\":1,\"message\":\"no\"}}]}}");
        // Both a node id and an entity id are set; only the node mutation is loaded, and the save
        // succeeds.
        coordinator.performActionWithSource(SaveAction.SAVE, data("n1", null, "e1"), listener, SaveSource.DIRECT, null);
        shadowOf(Looper.getMainLooper()).idle();
        coordinator.performAction(SaveAction.UNSAVE, data(null, "o1", null), listener, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success", "failure"), told);
        // The refused unsave is also shown as a toast.
        assertEquals("string_7f12271f", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAViewTheSaveGoesToTheDefaultCollectionAndAToastSaysWhere() {
        GraphQLServer.get().load("{\"queries\":{" + METADATA + "},\"mutations\":{" + ADD_SAVABLES + "}}");
        // With no view passed, the save goes straight to the default collection and is reported by
        // a toast.
        coordinator.performAction(SaveAction.SAVE, SaveActionData.forSavable("s1", "feed", "menu"), listener, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("string_7f122708 Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("c0", coordinator.collectionId);
        assertSame(coordinator.stateMap.get(SaveStateId.IDLE), coordinator.stateMachine.currentState);
    }

    @Test
    public void metadataWithoutItsSaverPartStillSaves() {
        // An empty metadata answer, plus an add-savables answer that accepts any variables and
        // returns c9.
        GraphQLServer.get().load("{\"queries\":{\"GQSQStringShape0S0000000_0_920\":[{\"response\":{}}]},"
                + "\"mutations\":{\"ContentCollectionAddSavablesMutation\":[{\"response\":{\"-348523638\":{\"-1869907420\":{\"242\":\"c9\"}}}}]}}");
        coordinator.performAction(SaveAction.SAVE, SaveActionData.forSavable("s1", "feed", "menu"), listener, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The save still completes, with a different toast from the one naming the default
        // collection.
        assertEquals("string_7f122716", ShadowToast.getTextOfLatestToast());
        assertSame(coordinator.stateMap.get(SaveStateId.IDLE), coordinator.stateMachine.currentState);
    }

    @Test
    public void theListsDialogDismissedSavesToTheDefaultCollectionWithASnackbar() throws Exception {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((GatekeeperStore2) ServiceLocator.getSingleton(9875, ServiceLocator.get(activity))).set(2306125291644323019L, true);
        // The dialog's choice is reported: the report sets it in the answer of a query to read it back.
        GraphQLServer.get().load("{\"queries\":{" + METADATA + ",\"Reported\":[{\"response\":{}}]},\"mutations\":{" + ADD_SAVABLES + ","
                + "\"SaveMutationParams\":[{\"variables\":{\"input\":{\"bottom_sheet_type\":\"DEFAULT_POST_SAVE\"}},\"response\":{},"
                + "\"updates\":[{\"query\":\"Reported\",\"path\":[\"choice\"],\"value\":\"$input.0\"}]}]}}");
        // Passing the content view, with the gatekeeper set above, makes the save open the lists
        // dialog.
        coordinator.performAction(SaveAction.SAVE, SaveActionData.forSavable("s1", "feed", "menu"), listener, content);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog lists the user list from METADATA, then an entry for a new list.
        assertEquals("Trips", dialog.getListView().getAdapter().getItem(0));
        assertEquals("New list", dialog.getListView().getAdapter().getItem(1));

        // Dismissing without a choice reports DISMISS and still saves to the default collection.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("choice", "DISMISS"), GraphQLServer.get().request("Reported", Map.of()));
        // The snackbar is added as the last child of the content view.
        SnackbarView snackbar = (SnackbarView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("string_7f122708 Saved", snackbar.message.getText().toString());
        assertEquals("string_7f122720", snackbar.action.getText().toString());
        // Its action starts the saved-lists screen.
        snackbar.action.performClick();
        assertEquals(SavedListNavigator.ACTION_SAVED_LISTS, shadowOf(activity).getNextStartedActivity().getAction());
        assertSame(coordinator.stateMap.get(SaveStateId.IDLE), coordinator.stateMachine.currentState);
    }

    @Test
    public void theNameMappersKnowTheirTablesAndAnswerUnknownOtherwise() {
        // Known names map to their constants, and unknown or null input answers UNKNOWN rather
        // than throwing.
        assertEquals("CARET_MENU", SaveActionNameMapper.toActionConstant("Caret_Menu"));
        assertEquals("UNKNOWN", SaveActionNameMapper.toActionConstant("no_such_button"));
        assertEquals("UNKNOWN", SaveActionNameMapper.toActionConstant(null));
        assertEquals("STORY", SaveSurfaceNames.toSurfaceName("Mobile_Story"));
        assertEquals("UNKNOWN", SaveSurfaceNames.toSurfaceName(null));
    }
}
