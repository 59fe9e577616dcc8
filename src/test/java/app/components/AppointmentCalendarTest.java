/*
 * Drives the bookings calendar fragment inside FragmentHostActivity under Robolectric, against a
 * fake GraphQL server loaded with canned answers, then reads the resulting views: the week strip,
 * the selected day's list, its count and header, and the bell badge. The open helper pins the
 * default time zone to UTC and launches at a fixed start time, and the After hook restores the
 * machine's zone. Other tests post bus events, pull to refresh, or stop the activity to check that
 * the live query ends.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.TimeZone;
import java.util.concurrent.Future;

/**
 * The bookings calendar (id 609) of page 555, whose appointments come from
 * src/test/resources/booking/calendar.json; it opens on 2026-12-16 (start time under the key the
 * string table gives for 470); a pull reloads what the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentCalendarTest {
    /**
     * Captured when the test instance is made, before open changes the zone, so restoreTimeZone
     * can undo the switch to UTC for later tests in the same JVM.
     */
    private final TimeZone machineZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(this.machineZone);
    }

    private static FragmentHostActivity open(String pageId) throws Exception {
        // The data's times are read as UTC days and hours.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The canned answers must be loaded before launch, because the fragment asks for its
        // appointments while the activity is being set up.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/booking/calendar.json")), "UTF-8"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 609)
                .putExtra("arg_page_id", pageId)
                .putExtra(StringConstants.getConstString(470), 1797422400L);
        // setup() runs the activity through create, start and resume. Idling the main looper then
        // runs the posted work, so the fetched appointments are in the views before any assert.
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String rowText(ViewGroup rows, int index) {
        return ((TextView) rows.getChildAt(index)).getText().toString();
    }

    @Test
    public void showsTheWeekAndTheSelectedDaysAppointmentsAndMovesToATappedDay() throws Exception {
        FragmentHostActivity activity = open("555");
        ViewGroup week = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.calendar_litho_view)).getChildAt(0);
        // Three appointments fall in the opening week and two on the opening day; each row joins
        // the time, the title and the customer name.
        assertEquals(3, week.getChildCount());
        assertEquals("Fri 18 11:00 AM Colour · Cleo", rowText(week, 2));
        RecyclerView day = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.booking_calendar_day_view)).getChildAt(0);
        assertEquals(2, day.getChildCount());
        assertEquals("10:00 AM Haircut · Ana", rowText(day, 0));
        assertEquals("2 appointments", ((TextView) activity.findViewById(R.id.appointment_listview)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.booking_calendar_bell_badge)).getText().toString());

        ((ViewGroup) activity.findViewById(R.id.booking_calendar_week_pager)).getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping pager child 5 moves the selection to the day of the third week row, so the list
        // narrows to that day's single appointment and the header names it.
        assertEquals(1, day.getChildCount());
        assertEquals("11:00 AM Colour · Cleo", rowText(day, 0));
        assertEquals("Friday, December 18, 2026", ((TextView) activity.findViewById(R.id.booking_calendar_header_title)).getText().toString());
    }

    @Test
    public void nextMonthMovesTheSelectedDayAMonthOn() throws Exception {
        FragmentHostActivity activity = open("555");
        AppointmentCalendarV3Fragment fragment = (AppointmentCalendarV3Fragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The next button moves a month on and keeps the day of the month, as the header assert
        // shows.
        fragment.headerView.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saturday, January 16, 2027", ((TextView) activity.findViewById(R.id.booking_calendar_header_title)).getText().toString());
    }

    @Test
    public void bellBadgeAboveTwentyHeaderEventsOfItsTypeAndSettingsWithoutAnAddress() throws Exception {
        FragmentHostActivity activity = open("556");
        AppointmentCalendarV3Fragment fragment = (AppointmentCalendarV3Fragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Opening page 556 logs, as its first event, string-table entry 373, the page id, a null
        // value and the word calendar, joined by spaces.
        assertEquals(Constants.constString(373) + " 556 null calendar", fragment.logger.events.get(0));
        // updateBadge is called directly with 25. The badge then shows a resource string instead
        // of the number, and its text size divided by scaledDensity is 10, that is 10sp.
        AppointmentCalendarV3Fragment.updateBadge(fragment, 25);
        assertEquals("string_7f122636", fragment.badgeView.getText().toString());
        assertEquals(10f, fragment.badgeView.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        EventDispatcher bus = EventDispatcher.getInstance(ServiceLocator.get(activity));
        // A TypedIntItem of type 44 on this bus shows the header view, and one of type 45 hides it
        // again.
        bus.post(new TypedIntItem(44, 1));
        assertEquals(android.view.View.VISIBLE, fragment.headerLithoView.getVisibility());
        bus.post(new TypedIntItem(45, 1));
        assertEquals(android.view.View.GONE, fragment.headerLithoView.getVisibility());

        // For page 556, tapping the settings item only shows a toast, checked by its resource
        // string.
        activity.findViewById(R.id.booking_calendar_settings_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("string_7f121437", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPullDropsTheCachedDayAndFetchesTheChangedAppointments() throws Exception {
        FragmentHostActivity activity = open("555");
        // The new answer holds one appointment, two hours after the opening start time, which
        // shows as 2:00 PM in UTC.
        GraphQLServer.get().load("{\"queries\":{\"PageAppointmentsQuery\":[{\"response\":{\"appointments\":["
                + "{\"title\":\"Shave\",\"customer_name\":\"Eve\",\"start_time\":1797429600}]}}]}}");
        ((SwipeRefreshContainer) activity.findViewById(R.id.booking_calendar_swipe_refresh)).A0F();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView day = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.booking_calendar_day_view)).getChildAt(0);
        assertEquals(1, day.getChildCount());
        assertEquals("2:00 PM Shave · Eve", rowText(day, 0));
        ViewGroup week = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.calendar_litho_view)).getChildAt(0);
        // The week strip shrinks to that one row too, so the pull replaces the cached appointments
        // rather than adding to them.
        assertEquals(1, week.getChildCount());
    }

    @Test
    public void closingTheCalendarCancelsItsLiveQuery() throws Exception {
        GraphQLServer.get().load("{\"queries\":{\"AppointmentSubscription\":[{\"response\":{}}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 609)
                .putExtra("arg_page_id", "555");
        // Runs create().start() without resume, loads only the subscription answer and passes no
        // start time, because this test looks only at what stopping and destroying do.
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class, intent).create().start();
        AppointmentCalendarV3Fragment fragment = (AppointmentCalendarV3Fragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        controller.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // After destroy, the subscription's future must be cancelled.
        assertTrue(((Future) fragment.appointmentSubscription.activeSubscription).isCancelled());
        // The ErrorReporter log must also hold no subscription failure, so the cancel is not
        // reported as an error.
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().noneMatch(item -> item.msg.contains("subscription fail")));
    }
}
