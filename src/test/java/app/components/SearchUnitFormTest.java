/*
 * Runs the search unit form end to end under Robolectric. Before each test a GraphQL fixture is
 * loaded. The popover fragment is then hosted in FragmentHostActivity with arguments built by
 * Start.searchUnitArguments, and the input form is found inside it. The tests cover the default
 * values shown and the rule that submit is enabled only once the guests are confirmed. They also
 * cover opening the fetched link and reloading on return, the traveler, room and date pickers, the
 * policy links, logging on failure, and the bare form shown when the action link is missing.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.text.style.ClickableSpan;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.searchunit.fragment.SearchUnitMultiPagePopoverFragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SearchUnitFormTest {
    /**
     * Fixture JSON text that serves both as the GraphQL server's data and as the source of the
     * form's arguments.
     */
    private String data;
    private ActivityController<FragmentHostActivity> controller;

    @Before
    public void load() throws Exception {
        // The path is relative, so it resolves against the working directory the tests run from.
        data = new String(Files.readAllBytes(Paths.get("src/test/resources/searchunit/travel.json")));
        // The failed-fetch test loads "{}" after this, so its fetch finds nothing.
        GraphQLServer.get().load(data);
    }

    /** Opens the popover as the start command's -Dfragment flag does, with these arguments. */
    private SearchUnitInputFormFragment open(Bundle arguments) throws Exception {
        // Must come before the activity is built, so that the host finds the popover class when it
        // sets up its fragment.
        Start.hostFragmentClass(SearchUnitMultiPagePopoverFragment.class.getName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class).putExtras(arguments);
        controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup();
        // Drains work queued on the main looper during setup before form() looks for the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return form();
    }

    private SearchUnitInputFormFragment form() {
        // The popover sits in the activity's content view; the form is a child fragment in the
        // popover's search_unit_popover_content container.
        SearchUnitMultiPagePopoverFragment popover = (SearchUnitMultiPagePopoverFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        return (SearchUnitInputFormFragment) popover.Aty().findFragmentById(R.id.search_unit_popover_content);
    }

    /**
     * Opens the guest dialog and presses its positive button without changing anything, which
     * confirms the default guests; the idle lets the resulting updates land.
     */
    private static void confirmGuests(SearchUnitInputFormFragment form) {
        form.formView.bodyView.guestDropdown.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheFormAndSubmitOpensTheFetchedLinkThenReloadsOnReturn() throws Exception {
        SearchUnitInputFormFragment form = open(Start.searchUnitArguments(data));
        SearchUnitFormBodyView body = form.formView.bodyView;
        assertEquals("Harbor Hotels", ((TextView) form.getView().findViewById(R.id.search_unit_header_row_title_text)).getText().toString());
        assertEquals("2 travelers", body.travelerSelector.getText().toString());
        assertEquals("2030-05-01", body.checkInPicker.getText().toString());
        assertEquals("2030-05-04", body.checkOutPicker.getText().toString());
        assertTrue(((TextView) form.getView().findViewById(R.id.search_unit_input_form_policy_link)).getText().toString().endsWith("Harbor Hotels Privacy Policy Booking terms"));
        // The defaults fill every field, but the guests are not confirmed yet.
        assertFalse(form.submitButton.label.isEnabled());

        confirmGuests(form);
        // Confirming the defaults shows one room and two travelers, and the submit label becomes
        // enabled.
        assertEquals("Rooms: 1, travelers: 2", body.guestDropdown.getText().toString());
        assertTrue(form.submitButton.label.isEnabled());
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submit opens the fetched link as an ACTION_VIEW intent, read here as the next activity
        // the host started.
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://harborhotels.example/search?stay=1", opened.getDataString());
        assertTrue(form.submitted);

        // Pausing and resuming after a submission swaps in a new form fragment whose submitted
        // flag is false again.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(form, form());
        assertFalse(form().submitted);
    }

    @Test
    public void aSecondGuestsPickIsKept() throws Exception {
        SearchUnitInputFormFragment form = open(Start.searchUnitArguments(data));
        confirmGuests(form);
        form.formView.bodyView.guestDropdown.performClick();
        // The room picker is the first child of the dialog's view; choosing 3 and confirming
        // updates both the dropdown label and formState.roomCount.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setValue(3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rooms: 3, travelers: 2", form.formView.bodyView.guestDropdown.getText().toString());
        assertEquals(3, form.formState.roomCount);
    }

    @Test
    public void privacyLinksOpenTheirPages() throws Exception {
        SearchUnitInputFormFragment form = open(Start.searchUnitArguments(data));
        TextView links = form.getView().findViewById(R.id.search_unit_input_form_policy_link);
        // Clicks each clickable span of the policy text in order; each click starts a view intent
        // for its page.
        for (ClickableSpan span : ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)) {
            span.onClick(links);
        }
        // The last opened comes first.
        assertEquals("https://harborhotels.example/terms", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertEquals("https://harborhotels.example/privacy", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertEquals("https://www.acme.example/about/privacy", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void pickingTravelersSetsTheFormsCount() throws Exception {
        SearchUnitFormBodyView body = open(Start.searchUnitArguments(data)).formView.bodyView;
        body.travelerSelector.performClick();
        // Choosing the item at index 2 shows "3 travelers" and sets travelerCount to 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 travelers", body.travelerSelector.getText().toString());
        assertEquals(3, body.formState.travelerCount);
    }

    @Test
    public void propsWithoutTheFormTypeAreEmpty() throws Exception {
        Bundle arguments = Start.searchUnitArguments(data);
        // Props that parse as JSON but lack the form type, either with type "hotel" or with no
        // type at all, both give EmptySearchUnitProps.
        arguments.putString("search_unit_props", "{\"type\": \"hotel\"}");
        assertTrue(open(arguments).formState.linkInfo.props instanceof EmptySearchUnitProps);
        arguments.putString("search_unit_props", "{}");
        assertTrue(open(arguments).formState.linkInfo.props instanceof EmptySearchUnitProps);
    }

    @Test
    public void aFailedFetchOpensNothingAndClosingLogsTheQuit() throws Exception {
        // With an empty fixture the submit's fetch fails: no activity starts, submitted stays
        // false, and ErrorReporter's first log line names the failure.
        GraphQLServer.get().load("{}");
        SearchUnitInputFormFragment form = open(Start.searchUnitArguments(data));
        confirmGuests(form);
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(form.submitted);
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).msg.startsWith("SearchUnitRuntime: Failed to fetch GraphQL."));

        // Closing without a submission logs the quit event under the analytics tag and removes the
        // popover from the activity.
        form.headerView.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.contains("cta_search_unit_quit_form_without_submission")));
        assertNull(controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    @Test
    public void withoutALinkTheFormStaysBare() throws Exception {
        Bundle arguments = Start.searchUnitArguments(data);
        // Without the action link the form builds no formView and hides its submit button, yet the
        // activity still goes all the way to destroyed.
        arguments.remove("search_unit_data_actionlink");
        SearchUnitInputFormFragment form = open(arguments);
        assertNull(form.formView);
        assertEquals(View.GONE, form.getView().findViewById(R.id.search_unit_input_form_submit_button).getVisibility());
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void aCheckInOnOrAfterTheCheckOutClearsIt() throws Exception {
        SearchUnitFormBodyView body = open(Start.searchUnitArguments(data)).formView.bodyView;
        // Choosing the current check-out as the check-in clears the check-out date and its text.
        // The picker's minimum then moves to the next day: a check-in of 2030-05-04 gives a
        // minimum of 2030-05-05.
        Calendar checkIn = (Calendar) body.formState.checkOutDate.clone();
        body.checkInPicker.listener.onDateSelected(checkIn);
        assertNull(body.formState.checkOutDate);
        assertEquals("", body.checkOutPicker.getText().toString());
        // Calendar.equals also compares the time zone, so this calendar is built in UTC to match
        // the cloned check-out date.
        Calendar nextDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        nextDay.setTimeInMillis(body.checkOutPicker.minMillis);
        checkIn.add(Calendar.DATE, 1);
        assertEquals(checkIn, nextDay);
    }
}
