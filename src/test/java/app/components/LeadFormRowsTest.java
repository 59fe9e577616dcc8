/*
 * Exercises the lead form's address, choice and time rows inside a plain activity, against a
 * canned GraphQL server whose LeadGenQuestionChoicesQuery answers depend on the variables sent.
 * Each test binds a row to a FormInputField and then drives it, either by posting
 * LocationSelectedEvents on the activity's form bus or by tapping list items. It then reads back
 * the selected key, the visibilities and the adapter counts. Every event the bus delivers is also
 * kept in posted, so a test can check what a row published.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.server.GraphQLServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The lead form's address, choice and time rows, bound and answered as a form page does. */
@RunWith(RobolectricTestRunner.class)
public class LeadFormRowsTest {
    private Activity activity;
    private EventDispatcher formBus;
    /**
     * Every Event the form bus delivers, in order; tests read the last entry.
     */
    private final List<Event> posted = new ArrayList<>();

    /**
     * Saved at construction so restoreZone can undo the UTC default that the time-row tests set.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(this.defaultZone);
    }

    @Before
    public void openAPage() {
        // Four canned answers. For the store question with the full Lyon address inputs, two
        // choices. For an entry whose variables hold only the store question id, one Paris choice.
        // For the slot question with store answered s2, Morning. For the slot question with only
        // its id, an empty list.
        GraphQLServer.get().load("{\"queries\": {\"LeadGenQuestionChoicesQuery\": ["
                + "{\"variables\": {\"question_id\": \"store\", \"inputs\": [{\"71\": \"QUERY\", \"180\": \"1 rue de la Republique\"},"
                + " {\"71\": \"CITY_NAME\", \"180\": \"Lyon\"}, {\"71\": \"STATE_NAME\", \"180\": null},"
                + " {\"71\": \"COUNTRY_NAME\", \"180\": null}, {\"71\": \"POSTAL_CODE\", \"180\": null},"
                + " {\"71\": \"LATITUDE\", \"180\": \"45.76\"}, {\"71\": \"LONGITUDE\", \"180\": \"4.83\"}]},"
                + " \"response\": {\"choices\": [{\"key\": \"s1\", \"label\": \"Lyon Centre\"}, {\"key\": \"s2\", \"label\": \"Lyon Part-Dieu\"}]}},"
                + "{\"variables\": {\"question_id\": \"store\"}, \"response\": {\"choices\": ["
                + "{\"key\": \"s9\", \"label\": \"Paris Nord\"}]}},"
                + "{\"variables\": {\"question_id\": \"slot\", \"answers\": [{\"key\": \"store\", \"value\": \"s2\"}]},"
                + " \"response\": {\"choices\": [{\"key\": \"am\", \"label\": \"Morning\"}]}},"
                + "{\"variables\": {\"question_id\": \"slot\"}, \"response\": {\"choices\": []}}]}}");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Form bus fetched through the activity's locator; the rows bound later react to events
        // posted here, so they share this bus.
        formBus = ServiceLocator.getService(0, 32916, ServiceLocator.get(activity));
        formBus.register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                // Subscribing to the base Event class records every posted event, including a
                // row's FieldSelectedEvent.
                return Event.class;
            }

            @Override
            public void onEvent(Event event) {
                posted.add(event);
            }
        });
    }

    /**
     * Builds a question whose title equals its key and whose optionKeys hold the answer keys it
     * waits for; the choice-row tests pass store here.
     */
    private static FormInputField question(String key, String... dependsOn) {
        FormInputField field = new FormInputField(key, null);
        field.title = key;
        field.optionKeys = Arrays.asList(dependsOn);
        return field;
    }

    private <T extends View> T show(T row) {
        activity.setContentView(row);
        // Idling the main looper lets layout and any posted work run before the test touches the
        // row.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private static Address lyon() {
        Address address = new Address(Locale.FRANCE);
        address.setAddressLine(0, "1 rue de la Republique");
        address.setLocality("Lyon");
        address.setLatitude(45.76);
        address.setLongitude(4.83);
        return address;
    }

    private static RecyclerView list(View row) {
        return row.findViewById(R.id.recycler);
    }

    private static void tapOption(View row, int index) {
        RecyclerView list = list(row);
        // Measuring and laying out a 1000 by 1000 box makes the RecyclerView create its child
        // views, so getChildAt finds the item to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(index).performClick();
    }

    @Test
    public void addressRowListsThePickedPlacesSuggestionsAndTakesOne() {
        // Built through the row's view factory, the same way a form page creates it.
        AddressEntryView row = show((AddressEntryView) AddressEntryView.viewFactory.create(activity));
        row.bind(question("store"), null, 0);

        // A picked place makes the row show its name and query choices with the address inputs;
        // the Lyon address matches the first canned answer, which gives two items.
        formBus.post(new LocationSelectedEvent(lyon(), "Lyon"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Lyon", ((TextView) row.findViewById(R.id.detail)).getText().toString());
        assertEquals(View.VISIBLE, list(row).getVisibility());
        assertEquals(2, row.adapter.getItemCount());
        // Tapping the second item picks s2, marks the row submitted and publishes a
        // FieldSelectedEvent, which is the last recorded event.
        tapOption(row, 1);
        assertEquals("s2", row.getSelectedKey());
        assertTrue(row.isSubmitted());
        FieldSelectedEvent selected = (FieldSelectedEvent) posted.get(posted.size() - 1);
        assertEquals("store", selected.questionId);
        assertEquals("s2", selected.key);
    }

    @Test
    public void addressRowWithoutAPlaceShowsItsHintAndAFailedLoadOffersRetry() {
        AddressEntryView row = show(new AddressEntryView(activity, null));
        row.bind(question("unknown"), null, 0);

        // A null address leaves the hint showing.
        formBus.post(new LocationSelectedEvent(null, "somewhere"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.hint).getVisibility());

        formBus.post(new LocationSelectedEvent(lyon(), "Lyon"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.selected).getVisibility());
        // The unknown question id matches no canned answer, so after the load the row shows its
        // message, hides the list and has an empty key.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.message).getVisibility());
        assertEquals(View.INVISIBLE, list(row).getVisibility());
        assertEquals("", row.getSelectedKey());

        // Renaming the item to store lets the retry hit the canned store answers; with the Lyon
        // place still held, the retry yields two items.
        row.item.key = "store";
        row.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, row.adapter.getItemCount());
        Address paris = new Address(Locale.FRANCE);
        paris.setLatitude(48.88);
        paris.setLongitude(2.35);
        // A place with coordinates but no address lines matches the entry that holds only the
        // question id, whose first choice is Paris Nord.
        formBus.post(new LocationSelectedEvent(paris, "Paris"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Paris Nord", ((ChoiceItem) row.suggestions.get(0)).label);
    }

    @Test
    public void choiceRowLoadsItsOptionsOnceTheAnswersItDependsOnAreGiven() {
        AddressEntryView address = show(new AddressEntryView(activity, null));
        ChoiceListRowView row = new ChoiceListRowView(activity, null);
        ((android.view.ViewGroup) address.getParent()).addView(row);
        row.bind(question("slot", "store"), null, 0);
        address.bind(question("store"), null, 0);
        // With no answers yet, the slot row waits and shows its hint.
        row.setAnswers(new java.util.HashMap());
        assertEquals(View.VISIBLE, row.findViewById(R.id.hint).getVisibility());

        formBus.post(new LocationSelectedEvent(lyon(), "Lyon"));
        shadowOf(Looper.getMainLooper()).idle();
        // Picking s2 on the address row supplies store=s2 to the slot row, whose query then
        // returns the single Morning choice.
        tapOption(address, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, row.adapter.getItemCount());
        tapOption(row, 0);
        assertEquals("am", row.getSelectedKey());
    }

    @Test
    public void choiceRowDropsItsPickWhenAnAnswerIsTakenBackAndShowsWhenNothingMatches() {
        ChoiceListRowView row = show((ChoiceListRowView) ChoiceListRowView.viewFactory.create(activity));
        row.bind(question("slot", "store"), null, 0);
        // Preselecting am lets the test show that emptying a dependency clears the pick.
        row.setSelectedKey("am");

        // An empty value for store counts as taken back: the selection becomes null and the hint
        // shows.
        row.setAnswers(java.util.Collections.singletonMap("store", ""));
        assertNull(row.selectedKey);
        assertEquals(View.VISIBLE, row.findViewById(R.id.hint).getVisibility());

        // No canned slot entry lists store=s9, so the row ends up with nothing to offer and shows
        // its tips.
        row.addAnswers(java.util.Collections.singletonMap("store", "s9"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tips).getVisibility());
    }

    @Test
    public void timeRowTakesADayAndATimeWithinSevenToTwentyTwo() {
        // UTC makes the formatted key end in +0000 whatever the machine's zone is.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        TimeRangeView row = show((TimeRangeView) TimeRangeView.FACTORY.create(activity));
        FormInputField field = question("visit");
        field.hint = "Pick when to come";
        row.bind(field, null, 0);
        StartTimePicker day = row.findViewById(R.id.lead_time_row_date);
        EndTimePicker time = row.findViewById(R.id.lead_time_row_time);

        // Month 0 is January, as in java.util.Calendar, so the day is 2030-01-15; a day alone
        // still yields an empty key until a time is picked.
        day.pick(2030, 0, 15);
        assertEquals("", row.getSelectedKey());
        time.pick(9, 30);
        assertEquals("2030-01-15T09:30:00+0000", row.getSelectedKey());
        assertNull(ShadowToast.getLatestToast());

        // 22:15 is past the allowed window, so it is clamped to 22:00 both in the key and in the
        // picker's calendar, and a toast is shown; 6:45 below is likewise raised to 07:00.
        time.pick(22, 15);
        assertEquals("2030-01-15T22:00:00+0000", row.getSelectedKey());
        assertEquals(22, time.calendar.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(0, time.calendar.get(java.util.Calendar.MINUTE));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("string_7f121a4a"));
        time.pick(6, 45);
        assertEquals("2030-01-15T07:00:00+0000", row.getSelectedKey());
    }

    @Test
    public void timeRowRestoresAStoredAnswerAndIgnoresUnreadableOnes() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        TimeRangeView row = show(new TimeRangeView(activity, null));
        row.bind(question("visit"), null, 0);

        // A stored answer in the same pattern restores the day and time; text that cannot be
        // parsed leaves the row with an empty key.
        row.setSelectedKey("2030-03-02T10:00:00+0000");
        assertEquals("2030-03-02T10:00:00+0000", row.getSelectedKey());
        row.setSelectedKey("soon");
        assertEquals("", row.getSelectedKey());
    }
}
