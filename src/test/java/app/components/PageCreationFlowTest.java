/*
 * Runs the page creation fragments inside FragmentHostActivity under Robolectric, against a
 * GraphQLServer filled with canned query and mutation answers, so each Next tap gets a server
 * answer. openWelcome loads the data and builds the host on the welcome step. click and idle then
 * drain the main looper, so queued answers and fragment transactions have landed before anything
 * is asserted. The static screen field keeps the latest controller for the test that recreates the
 * activity. Results are read from the PageDataStore draft, the fragment in android.R.id.content,
 * the latest toast, started activities and the analytics log tag.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * The page creation flow as a user runs it: the welcome screen (id 738), then each step's Next.
 */
@RunWith(RobolectricTestRunner.class)
public class PageCreationFlowTest {
    /**
     * Answers the logged-in user query with viewer u1; the welcome test expects the draft's
     * logging session id to begin with that id.
     */
    private static final String USER = "\"LoggedInUserQuery\":[{\"response\":{\"viewer\":{\"id\":\"u1\"}}}]";
    /**
     * Two name-check answers chosen by the sent name. "Taken" gets an objection that the name step
     * shows in its title. "Corner Cafe" gets an answer carrying the name back, which lets the flow
     * leave the name step.
     */
    private static final String NAME_CHECK = "\"GQSQStringShape0S0000000_0_723\":["
            + "{\"variables\":{\"59\":\"Taken\"},\"response\":{\"212238852\":{\"96784904\":\"Name in use\"}}},"
            + "{\"variables\":{\"59\":\"Corner Cafe\"},\"response\":{\"212238852\":{\"1386490336\":\"Corner Cafe\"}}}]";
    /**
     * Cafe with id 1006 comes before Bakery with id 2500, so the category picker shows them as its
     * first and second check boxes.
     */
    private static final String CATEGORIES = "\"GQSQStringShape0S0000000_0_714\":[{\"response\":{\"categories\":"
            + "[{\"id\":\"1006\",\"name\":\"Cafe\"},{\"id\":\"2500\",\"name\":\"Bakery\"}]}}]";
    /**
     * The creation call only matches the name Corner Cafe, both category ids in that order and the
     * bookmark referrer. Its answer yields page id 555, which later steps carry and open. The
     * second entry answers the call that marks page 555 PUBLISHED.
     */
    private static final String CREATE = "\"CreatePage\":[{\"variables\":{\"input\":{\"130\":\"Corner Cafe\",\"5\":[\"1006\",\"2500\"],\"197\":\"bookmark\"}},"
            + "\"response\":{\"1067\":{\"1039\":{\"242\":\"555\"}}}},"
            + "{\"variables\":{\"input\":{\"153\":\"555\",\"186\":\"PUBLISHED\"}},\"response\":{}}]";

    /**
     * Builds the whole server payload. eligibility becomes the response of the eligibility query,
     * and mutations is appended straight after CREATE, so it must be empty or begin with a comma.
     */
    private static String data(String eligibility, String mutations) {
        return "{\"queries\":{" + USER + "," + NAME_CHECK + "," + CATEGORIES + ",\"GQSQStringShape0S0000000_0_713\":[{\"response\":{\"1426\":" + eligibility + "}}]},"
                + "\"mutations\":{" + CREATE + mutations + "}}";
    }

    /**
     * Set by every openWelcome call and overwritten by the next one; being static, it lets the
     * recreate test reach the controller that beforeThePageExists built.
     */
    private static ActivityController<FragmentHostActivity> screen;

    private static FragmentHostActivity openWelcome(String data) {
        GraphQLServer.get().load(data);
        // The extras seed the draft: page_name arrives URL-encoded and the welcome test expects it
        // decoded to Corner Cafe, while cat_ids and cat_names are comma lists matched by position.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 738)
                .putExtra("referrer", "bookmark")
                .putExtra("page_name", "Corner%20Cafe")
                .putExtra("cat_ids", "1006")
                .putExtra("cat_names", "Cafe");
        // setup takes the activity through create, start and resume; the idle after it runs
        // whatever the welcome step queued, so the draft is filled before the caller looks.
        screen = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        idle();
        return screen.get();
    }

    private static void idle() {
        // Runs every task queued on the main looper, which is where server answers and posted step
        // changes wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets the step change, and any server answer it triggered,
        // complete before the caller asserts.
        idle();
    }

    private static Fragment current(FragmentHostActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static LinearLayout picker(Activity activity) {
        // The category list's first child is the column of check boxes, one per category in the
        // server's order, so child 1 is Bakery.
        return (LinearLayout) ((ViewGroup) activity.findViewById(R.id.page_creation_category_list)).getChildAt(0);
    }

    private static boolean logged(String text) {
        // Matches by substring over every message under the analytics tag; the tests look for
        // save_failed to tell whether a step's mutation found a matching answer.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A tap whose step change is made at once, before the main looper's queued answers. */
    private static void tap(FragmentHostActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Committing the fragment transaction here, without idling, shows the next step while
        // server answers stay queued on the looper.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Welcome, name and category under flow v2, run until the website step shows while the
     * new page's id is still on its way (queued on the main looper).
     */
    private static FragmentHostActivity beforeThePageExists() {
        ((GatekeeperStore2) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(9875)).set(283399122127393L, true);
        // Both eligibility flags are false and there are no step mutations, so the category step
        // leads to the website step here.
        FragmentHostActivity activity = openWelcome(data("{\"281\":false,\"282\":false}", ""));
        click(activity, R.id.page_creation_welcome_start);
        ((TextView) activity.findViewById(R.id.page_name_input)).setText("Corner Cafe");
        click(activity, R.id.page_creation_next_button);
        ((CheckBox) picker(activity).getChildAt(1)).setChecked(true);
        // No idle here: the creation answer must stay queued so the website step can be caught
        // before the page id arrives.
        activity.findViewById(R.id.page_creation_next_button).performClick();
        // Runs queued tasks one at a time and stops as soon as the website step is shown; the
        // assertion below checks that the page id has not been delivered yet.
        while (!(current(activity) instanceof PageCreationWebsiteFragment)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(null, ((PageCreationWebsiteFragment) current(activity)).pageId);
        return activity;
    }

    /** Welcome, name (checked by the server), category: the page is created and the address step opens. */
    private static FragmentHostActivity throughCategory(String eligibility, String mutations) {
        FragmentHostActivity activity = openWelcome(data(eligibility, mutations));
        click(activity, R.id.page_creation_welcome_start);
        TextView name = activity.findViewById(R.id.page_name_input);
        name.setText("Corner Cafe");
        click(activity, R.id.page_creation_next_button);
        // Cafe is already ticked from the welcome extras; ticking child 1 adds Bakery, so the sent
        // ids are 1006 and 2500, as CREATE requires.
        LinearLayout picker = picker(activity);
        ((CheckBox) picker.getChildAt(1)).setChecked(true);
        // This Next sends the creation call; which step follows depends on the eligibility answer
        // passed in.
        click(activity, R.id.page_creation_next_button);
        return activity;
    }

    @Test
    public void welcomeStoresTheDraftFromItsArgumentsAndStartOpensTheNameStep() {
        FragmentHostActivity activity = openWelcome(data("{}", ""));
        PageCreationWelcomeFragment welcome = (PageCreationWelcomeFragment) current(activity);
        // Drafts are looked up by the welcome fragment's session id, and this one holds what the
        // intent extras carried.
        PageDraft draft = PageDataStore.get(null).getDraft(welcome.sessionId);
        assertEquals("bookmark", draft.referrer);
        assertEquals("Corner Cafe", draft.pageName);
        assertEquals("Cafe", draft.categories.get(0).name);
        assertTrue(draft.loggingSessionId.startsWith("u1"));
        assertEquals("string_7f120ae0 string_7f120ae1", ((TextView) activity.findViewById(R.id.page_creation_welcome_text)).getText().toString());

        click(activity, R.id.page_creation_welcome_start);
        assertTrue(current(activity) instanceof PageCreationNameFragment);
        assertEquals("Corner Cafe", ((TextView) activity.findViewById(R.id.page_name_input)).getText().toString());
    }

    @Test
    public void welcomeKeepsTheCategoriesThatHaveANameToo() {
        GraphQLServer.get().load(data("{}", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 738)
                .putExtra("cat_ids", "1006,2500")
                .putExtra("cat_names", "Cafe");
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        idle();
        PageCreationWelcomeFragment welcome = (PageCreationWelcomeFragment) current(activity);
        assertEquals(1, PageDataStore.get(null).getDraft(welcome.sessionId).categories.size());
    }

    @Test
    public void anAnswerWithoutTheCheckedNameKeepsTheNameStep() {
        // Replacing the objection with an empty object gives "Taken" an answer without the checked
        // name, so a toast is shown and the name step stays.
        FragmentHostActivity activity = openWelcome(data("{}", "").replace("{\"212238852\":{\"96784904\":\"Name in use\"}}", "{}"));
        click(activity, R.id.page_creation_welcome_start);
        ((TextView) activity.findViewById(R.id.page_name_input)).setText("Taken");
        click(activity, R.id.page_creation_next_button);
        assertEquals("string_7f121438", ShadowToast.getTextOfLatestToast());
        assertTrue(current(activity) instanceof PageCreationNameFragment);
    }

    @Test
    public void nameStepShowsTheServersObjectionThenMovesToTheCategories() {
        FragmentHostActivity activity = openWelcome(data("{}", ""));
        click(activity, R.id.page_creation_welcome_start);
        TextView name = activity.findViewById(R.id.page_name_input);
        name.setText("Taken");
        // The server objects to Taken: the title shows its message and the step does not change.
        click(activity, R.id.page_creation_next_button);
        TextView title = activity.findViewById(R.id.name_view_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Name in use", title.getText().toString());
        assertTrue(current(activity) instanceof PageCreationNameFragment);

        name.setText("Corner Cafe");
        click(activity, R.id.page_creation_next_button);
        assertTrue(current(activity) instanceof PageCreationCategoryFragment);
        LinearLayout picker = picker(activity);
        assertEquals("Cafe", ((CheckBox) picker.getChildAt(0)).getText().toString());
        assertTrue("the draft's category is ticked", ((CheckBox) picker.getChildAt(0)).isChecked());
        assertEquals("Bakery", ((CheckBox) picker.getChildAt(1)).getText().toString());
    }

    @Test
    public void theWelcomeScreensCategoryIsPickedAndThePicturesHeaderLeavesMissingPhotosBlank() {
        // CREATE is cut to expect only 1006, so the Cafe category from the extras is enough and
        // Next is enabled without ticking anything. The second flag being true routes the category
        // step to the website step, and ticking no website then moves on to the pictures step.
        FragmentHostActivity activity = openWelcome(data("{\"281\":false,\"282\":true}", "").replace("\"1006\",\"2500\"", "\"1006\""));
        click(activity, R.id.page_creation_welcome_start);
        click(activity, R.id.page_creation_next_button);
        assertTrue(activity.findViewById(R.id.page_creation_next_button).isEnabled());
        click(activity, R.id.page_creation_next_button);
        ((CheckBox) activity.findViewById(R.id.page_creation_no_website)).setChecked(true);
        click(activity, R.id.page_creation_next_button);
        // The pictures header is found by its raw id; with no photo chosen, its first text is only
        // the separator, blank on both sides.
        ViewGroup header = activity.findViewById(2131367267);
        assertEquals(", ", ((TextView) header.getChildAt(0)).getText().toString());
    }

    @Test
    public void categoryStepCreatesThePageAndAddressStepSendsThePickedAddress() {
        FragmentHostActivity activity = throughCategory("{\"281\":true,\"282\":false}",
                ",\"PageAddressUpdate\":[{\"variables\":{\"input\":{\"156\":\"555\",\"single_line_address\":\"1 Main St\"}},\"response\":{}}]");
        PageCreationAddressFragment address = (PageCreationAddressFragment) current(activity);
        assertEquals("555", address.pageId);
        // The address step is expected to get a progress bar four steps long.
        assertEquals(4, address.getArguments().getInt("progress_bar_length"));

        // Tapping the address input starts a typeahead for result; the test answers that request
        // with an Address whose first line is the pick.
        activity.findViewById(R.id.page_creation_address_input).performClick();
        Intent typeahead = shadowOf(activity).getNextStartedActivityForResult().intent;
        Address picked = new Address(Locale.US);
        picked.setAddressLine(0, "1 Main St");
        shadowOf(activity).receiveResult(typeahead, Activity.RESULT_OK, new Intent().putExtra("extra_typeahead_selected_address", picked));
        idle();
        assertEquals("1 Main St", ((TextView) activity.findViewById(R.id.page_creation_address_input)).getText().toString());

        click(activity, R.id.page_creation_next_button);
        assertEquals("1 Main St", PageDataStore.get(null).getDraft(address.fragmentUuid).address);
        // A save_failed log would mean the address mutation found no matching answer.
        assertFalse("the address mutation was answered", logged("save_failed"));
        assertTrue(current(activity) instanceof PageCreationPicturesAndPublishFragment);
    }

    @Test
    public void websiteStepSendsTheWebsiteAndPicturesStepOpensTheNewPage() {
        // With the second flag set, the website step follows the category step; the website
        // mutation only matches page 555 with cafe.example.
        FragmentHostActivity activity = throughCategory("{\"281\":false,\"282\":true}",
                ",\"UpdatePageWebsite\":[{\"variables\":{\"input\":{\"156\":\"555\",\"website\":\"cafe.example\"}},\"response\":{}}]");
        assertTrue(current(activity) instanceof PageCreationWebsiteFragment);
        ((TextView) activity.findViewById(R.id.page_creation_website_input)).setText("cafe.example");
        click(activity, R.id.page_creation_next_button);
        assertFalse("the website mutation was answered", logged("save_failed"));
        assertTrue(current(activity) instanceof PageCreationPicturesAndPublishFragment);

        // Next on the pictures step opens the new page's URL and finishes the host.
        click(activity, R.id.page_creation_next_button);
        assertEquals("https://localhost/pages/555", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCreationEndsTheFlowWithAToast() {
        // CREATE is changed to expect the name Other, so the request for Corner Cafe finds no
        // answer and creation fails, which gives a toast, result OK and the host finishing.
        FragmentHostActivity activity = openWelcome(data("{\"281\":true,\"282\":true}", "").replace("\"Corner Cafe\",\"5\"", "\"Other\",\"5\""));
        click(activity, R.id.page_creation_welcome_start);
        ((TextView) activity.findViewById(R.id.page_name_input)).setText("Corner Cafe");
        click(activity, R.id.page_creation_next_button);
        LinearLayout picker = picker(activity);
        ((CheckBox) picker.getChildAt(1)).setChecked(true);
        click(activity, R.id.page_creation_next_button);
        assertEquals("string_7f121438", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publishStepUnderFlowV2PublishesThePageThenOpensIt() {
        ((GatekeeperStore2) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(9875)).set(283399122127393L, true);
        // With both flags false under flow v2, the website step comes next, and ticking no website
        // sends no website mutation.
        FragmentHostActivity activity = throughCategory("{\"281\":false,\"282\":false}", "");
        ((CheckBox) activity.findViewById(R.id.page_creation_no_website)).setChecked(true);
        click(activity, R.id.page_creation_next_button);
        assertFalse("no website is sent", logged("save_failed"));
        PageCreationPicturesAndPublishFragment pictures = (PageCreationPicturesAndPublishFragment) current(activity);
        assertFalse("Next waits for a photo", activity.findViewById(R.id.page_creation_next_button).isEnabled());

        // The photo picker's result goes straight to onActivityResult, with request code 3125 and
        // an edit gallery bundle holding the file URI; the draft then keeps that URI as the
        // profile photo.
        Intent photo = new Intent().putExtra(StringConstants2.$const$string(156), new com.facebook.ipc.editgallery.EditGalleryIpcBundle("file:///me.jpg"));
        pictures.onActivityResult(3125, Activity.RESULT_OK, photo);
        assertEquals("file:///me.jpg", PageDataStore.get(null).getDraft(pictures.getArguments().getString("page_creation_fragment_uuid")).profilePhoto);
        // The first Next after a photo switches the step into publish mode and relabels the
        // button; the second publishes page 555 and opens it.
        click(activity, R.id.page_creation_next_button);
        assertTrue(((PageCreationPicturesAndPublishFragment) current(activity)).isPublishMode);
        assertEquals("string_7f122016", ((TextView) activity.findViewById(R.id.page_creation_next_button)).getText().toString());

        click(activity, R.id.page_creation_next_button);
        assertEquals("https://localhost/pages/555", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromAChangedNameAsksBeforeDiscarding() {
        FragmentHostActivity activity = openWelcome(data("{}", ""));
        click(activity, R.id.page_creation_welcome_start);
        ((TextView) activity.findViewById(R.id.page_name_input)).setText("Other name");
        // Back with an edited name raises a discard prompt while the name step stays; confirming
        // it returns to the welcome step.
        activity.onBackPressed();
        idle();
        android.app.AlertDialog prompt = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(current(activity) instanceof PageCreationNameFragment);
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(current(activity) instanceof PageCreationWelcomeFragment);
    }

    @Test
    public void progressStepsFollowTheStepAndTheFlowsLength() {
        // Worked cases of the progress index. Category is 1 with true as the third argument and 0
        // with null, and name is 0. Website is 2 in a four-step flow and 3 in a five-step one.
        // Pictures in five steps is 4, and an unknown step such as 7 gives -1.
        assertEquals(1, ProgressStateResolver.resolveProgressState(Constants2.STEP_CATEGORY, 4, true));
        assertEquals(0, ProgressStateResolver.resolveProgressState(Constants2.STEP_CATEGORY, 4, null));
        assertEquals(0, ProgressStateResolver.resolveProgressState(Constants2.STEP_NAME, 4, true));
        assertEquals(2, ProgressStateResolver.resolveProgressState(Constants2.STEP_WEBSITE, 4, null));
        assertEquals(3, ProgressStateResolver.resolveProgressState(Constants2.STEP_WEBSITE, 5, null));
        assertEquals(4, ProgressStateResolver.resolveProgressState(Constants2.PROGRESS_STEP_PICTURES, 5, null));
        assertEquals(-1, ProgressStateResolver.resolveProgressState(7, 5, null));
    }

    @Test
    public void aFailedEligibilityCheckKeepsTheCategoryStep() {
        // Renaming the eligibility query's key leaves it without an answer, so the check fails, a
        // toast is shown and the category step stays.
        FragmentHostActivity activity = openWelcome(data("{}", "").replace("_713", "_none"));
        click(activity, R.id.page_creation_welcome_start);
        ((TextView) activity.findViewById(R.id.page_name_input)).setText("Corner Cafe");
        click(activity, R.id.page_creation_next_button);
        ((CheckBox) picker(activity).getChildAt(1)).setChecked(true);
        click(activity, R.id.page_creation_next_button);
        assertEquals("string_7f121e17", ShadowToast.getTextOfLatestToast());
        assertTrue(current(activity) instanceof PageCreationCategoryFragment);
    }

    @Test
    public void aPublishStepLeftWhileThePageIsMadeNeitherPublishesNorEndsTheFlow() {
        FragmentHostActivity activity = beforeThePageExists();
        ((CheckBox) activity.findViewById(R.id.page_creation_no_website)).setChecked(true);
        // Three taps without idling. The first, with no website ticked, moves to pictures. The
        // second, after the photo, enters publish mode. The third asks to publish before page 555
        // has arrived.
        tap(activity, R.id.page_creation_next_button);
        PageCreationPicturesAndPublishFragment pictures = (PageCreationPicturesAndPublishFragment) current(activity);
        pictures.onActivityResult(3125, Activity.RESULT_OK, new Intent().putExtra(StringConstants2.$const$string(156), new com.facebook.ipc.editgallery.EditGalleryIpcBundle("file:///me.jpg")));
        tap(activity, R.id.page_creation_next_button);
        // Publish waits for the page; back leaves the publish step before it comes.
        tap(activity, R.id.page_creation_next_button);
        activity.onBackPressed();
        // Idling now delivers the page id; the pictures step keeps it but neither opens the page
        // nor finishes the host.
        idle();
        assertEquals(pictures, current(activity));
        assertEquals("555", pictures.pageId);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWebsiteStepClosedWhileThePageIsMadeAsksNothingLater() {
        FragmentHostActivity activity = beforeThePageExists();
        ((TextView) activity.findViewById(R.id.page_creation_website_input)).setText("cafe.example");
        // Back waits for the page; the screen is made anew (the device turned) before it comes.
        activity.onBackPressed();
        // Recreating before idling means the page id arrives only after the screen is rebuilt; any
        // dialog shown by then must be the wait dialog.
        screen.recreate();
        idle();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertTrue("only the wait was shown, no discard prompt", dialog instanceof android.app.ProgressDialog);
        }
    }
}
