/*
 * Tests saving into collections at three levels: SaveActionSaver.saveToCollection directly, the
 * new-list SaveCollectionDialog through its editor-action and save-button listeners, and the list
 * creation screen opened by FragmentHostActivity. Canned GraphQL answers decide each outcome.
 * Results are read after the main looper is idled, from the callback's answers list, the
 * coordinator's collection fields, toasts and the next started activity.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.facebook.graphql.server.GraphQLServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveCollectionTest {
    /**
     * Holds collection ids on success and failure messages, in call order.
     */
    private final List<String> answers = new ArrayList<>();
    private final SaveCallback2 callback = new SaveCallback2() {
        @Override
        public void onIdSaved(String collectionId) {
            answers.add(collectionId);
        }

        @Override
        public void onFailure(Throwable result) {
            answers.add(result.getMessage());
        }
    };

    private static InjectorContext injector() {
        return ServiceLocator.get(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addingToACollectionAnswersItsIdOrWhyNot() {
        GraphQLServer.get().load("{\"mutations\":{"
                + "\"ContentCollectionAddSavablesMutation\":[{\"variables\":{\"input\":{\"46\":\"c1\",\"38\":\"Trips\",\"savable_ids\":[\"s1\"]}},"
                + "\"response\":{\"-348523638\":{\"-1869907420\":{\"242\":\"c1\"}}}}],"
                + "\"ContentCollectionAddURIsMutation\":[{\"response\":{}}]}}");
        SaveActionSaver saver = new SaveActionSaver(injector());
        // Savable data with a name matches the loaded add-savables answer and yields c1 once the
        // looper runs.
        saver.saveToCollection("c1", "Trips", SaveActionData.forSavable("s1", null, null), callback);
        // Notification data ends in the invalid-response failure, the loaded URIs answer being
        // empty.
        saver.saveToCollection("c1", null, SaveActionData.forNotification("https://x/1", null, null), callback);
        // Data with no ids is refused at once.
        saver.saveToCollection("c1", null, new SaveActionData(new SaveActionDataBuilder(null, null)), callback);
        // Only the refusal is recorded before idling, so invalid data fails synchronously while
        // the mutations answer later.
        assertEquals(List.of("Invalid SaveActionData"), answers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Invalid SaveActionData", "c1", "Invalid response from GraphQL"), answers);
    }

    @Test
    public void theNewListDialogSubmitsOnDoneOrSaveAndRefusesABlankName() {
        // Matches on the list name Trips alone and answers c7.
        GraphQLServer.get().load("{\"mutations\":{\"ContentCollectionAddSavablesMutation\":[{\"variables\":{\"input\":{\"38\":\"Trips\"}},"
                + "\"response\":{\"-348523638\":{\"-1869907420\":{\"242\":\"c7\"}}}}]}}");
        SaveActionCoordinator coordinator = ServiceLocator.get(0, 49230, injector());
        SaveCollectionDialog dialog = new SaveCollectionDialog(injector(), SaveActionData.forSavable("s1", null, null));
        // The coordinator's create-list state receives the result, so the coordinator's collection
        // fields show it.
        dialog.host = (CreateListState) coordinator.stateMap.get(SaveStateId.CREATING_LIST);
        // The dialog is never shown, so its name field is set by hand.
        dialog.nameField = new AppEditText(RuntimeEnvironment.getApplication());
        EditorActionListener enter = new EditorActionListener(dialog);

        // A name of only spaces counts as blank: the action is consumed, a toast asks for a name
        // and no save starts.
        dialog.nameField.setText("  ");
        assertTrue(enter.onEditorAction(dialog.nameField, EditorInfo.IME_ACTION_DONE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals("Enter a name for the list.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.saving);
        // The same action without a key event is also consumed.
        assertTrue(enter.onEditorAction(dialog.nameField, EditorInfo.IME_ACTION_DONE, null));

        dialog.nameField.setText("Trips");
        // With a valid name, the positive button sets saving at once; the answer arrives only
        // after the looper is idled.
        new SaveClickListener(dialog).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialog.saving);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c7", coordinator.collectionId);
        assertEquals("Trips", coordinator.collectionName);
    }

    @Test
    public void theNewListDialogSavesToTheSignedInViewer() {
        // The mutation only matches when the viewer id me from LoggedInUserQuery is in its
        // variables, so reaching c8 shows the viewer's id is sent.
        GraphQLServer.get().load("{\"queries\":{\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"me\"}}}]},"
                + "\"mutations\":{\"ContentCollectionAddSavablesMutation\":[{\"variables\":{\"input\":{\"46\":\"me\",\"38\":\"Trips\"}},"
                + "\"response\":{\"-348523638\":{\"-1869907420\":{\"242\":\"c8\"}}}}]}}");
        SaveActionCoordinator coordinator = ServiceLocator.get(0, 49230, injector());
        SaveCollectionDialog dialog = new SaveCollectionDialog(injector(), SaveActionData.forSavable("s1", null, null));
        dialog.host = (CreateListState) coordinator.stateMap.get(SaveStateId.CREATING_LIST);
        dialog.nameField = new AppEditText(RuntimeEnvironment.getApplication());
        dialog.nameField.setText("Trips");
        // Submits directly, without going through a listener.
        SaveCollectionDialog.submitName(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("c8", coordinator.collectionId);
    }

    /**
     * Starts the host activity with the extras below and returns the most recently shown dialog.
     */
    private static AlertDialog openCreationScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 332).putExtra("savable_id", "s1");
        // setup runs the activity through its lifecycle so the fragment's dialog is shown.
        Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void theListsCreationScreenCreatesTheListAndOpensTheSavedLists() {
        GraphQLServer.get().load("{\"queries\":{\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"me\"}}}]},"
                + "\"mutations\":{\"ContentCollectionAddSavablesMutation\":[{\"variables\":{\"input\":{\"46\":\"me\",\"38\":\"Books\"}},"
                + "\"response\":{\"-348523638\":{\"-1869907420\":{\"242\":\"c3\"}}}}]}}");
        AlertDialog dialog = openCreationScreen();
        ((EditText) shadowOf(dialog).getView()).setText("Books");
        // Saving with a name creates the list for the viewer and, once the answer arrives, starts
        // the saved-lists screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SavedListNavigator.ACTION_SAVED_LISTS, next.getAction());
    }

    @Test
    public void theListsCreationScreenSaysWhyAListWasNotMade() {
        // The only answer loaded is an error.
        GraphQLServer.get().load("{\"mutations\":{\"ContentCollectionAddSavablesMutation\":[{\"error\":{\"code\":2185001,\"message\":\"taken\"}}]}}");
        AlertDialog dialog = openCreationScreen();
        // Clicked with an empty name, a toast asks for a name and the dialog stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter a name for the list.", ShadowToast.getTextOfLatestToast());
        assertTrue("the dialog waits for a name", dialog.isShowing());
        ((EditText) shadowOf(dialog).getView()).setText("Books");
        // With a name the error answer is reached, and its toast differs from the blank-name one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("string_7f122704", ShadowToast.getTextOfLatestToast());
    }
}
