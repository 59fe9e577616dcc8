/*
 * Checks the calendar picker for event start and end times. Day clicks set the start, the footer's
 * done button moves on to the end, and the action bar's save returns both as Calendar extras.
 * Further tests cover refused days, the end snapping after a moved start, removing the end, and
 * cancelling. Two more cover the first week shown for a far start, and room for week rows in
 * landscape with the time picker. Dates are built relative to now, so the tests hold whatever day
 * they run.
 */
package com.facebook.events.ui.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.components.CalendarRowView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EventsCalendarDatePickerActivityTest {

    /**
     * Returns now, moved by whole days, with the hour set and minutes zeroed. Seconds and
     * milliseconds keep the current clock, so the tests compare only day-of-year and hour fields.
     */
    private static Calendar daysFromNow(int days, int hour) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DATE, days);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        return time;
    }

    private static EventsCalendarDatePickerActivity open(Calendar start) {
        // Passes only a start time; the tests below rely on the end then defaulting to three hours
        // after it.
        Intent intent = EventsCalendarDatePickerActivity.createIntent(RuntimeEnvironment.getApplication(), start, null);
        return Robolectric.buildActivity(EventsCalendarDatePickerActivity.class, intent).setup().get();
    }

    /**
     * Save is the first child of the action bar's button container and returns the current start
     * and end as the result.
     */
    private static void save(EventsCalendarDatePickerActivity activity) {
        ((app.components.ActionBar) activity.findViewById(R.id.actionbar_compat)).buttonContainer.getChildAt(0).performClick();
    }

    @Test
    public void picksStartAndEndAndReturnsThem() {
        EventsCalendarDatePickerActivity activity = open(daysFromNow(1, 10));
        // While the start is being edited, a click on day three moves the start to that day and
        // keeps its 10:00 hour.
        activity.calendarView.onDayClicked(daysFromNow(3, 0));
        // Done switches editing to the end and shows the footer button, so the next day click sets
        // the end.
        activity.findViewById(R.id.hyper_date_picker_footer_done_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hyper_date_picker_footer_button).getVisibility());
        activity.calendarView.onDayClicked(daysFromNow(5, 0));
        save(activity);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        Calendar start = (Calendar) result.getSerializableExtra("extra_start_time");
        Calendar end = (Calendar) result.getSerializableExtra("extra_end_time");
        assertEquals(daysFromNow(3, 10).get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(daysFromNow(5, 0).get(Calendar.DAY_OF_YEAR), end.get(Calendar.DAY_OF_YEAR));
        // The end keeps its default time, three hours after the start.
        assertEquals(13, end.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void daysBeforeTodayAndEndsBeforeTheStartAreRefused() {
        EventsCalendarDatePickerActivity activity = open(daysFromNow(2, 10));
        // Yesterday is before today, so the click is refused and the start stays on day two.
        activity.calendarView.onDayClicked(daysFromNow(-1, 0));
        assertEquals(daysFromNow(2, 0).get(Calendar.DAY_OF_YEAR), activity.startTime.get(Calendar.DAY_OF_YEAR));

        activity.findViewById(R.id.hyper_date_picker_footer_done_button).performClick();
        // Day one is before the day-two start, so the end is refused too and stays on day two.
        activity.calendarView.onDayClicked(daysFromNow(1, 0));
        assertEquals(daysFromNow(2, 0).get(Calendar.DAY_OF_YEAR), activity.endTime.get(Calendar.DAY_OF_YEAR));
        // Moving the start past the end puts the end back three hours after the start.
        activity.findViewById(R.id.hyper_date_picker_end_date_text_view).performClick();
        activity.calendarView.onDayClicked(daysFromNow(4, 0));
        assertTrue(activity.endTime.after(activity.startTime));
        // With the start on day four at 10:00, the end lands at 13:00 the same day.
        assertEquals(13, activity.endTime.get(Calendar.HOUR_OF_DAY));

        // Removing the end returns only the start.
        activity.findViewById(R.id.hyper_date_picker_footer_end_date_button).performClick();
        save(activity);
        assertNull(shadowOf(activity).getResultIntent().getSerializableExtra("extra_end_time"));
    }

    @Test
    public void cancelLeavesWithoutAResult() {
        // The action bar's up button cancels: the activity finishes with RESULT_CANCELED and no
        // picked dates.
        EventsCalendarDatePickerActivity activity = open(daysFromNow(1, 10));
        ((app.components.ActionBar) activity.findViewById(R.id.actionbar_compat)).upButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStartWeeksAheadShowsItsWeek() {
        // 84 days is twelve weeks ahead, so the first week row has to follow the start, not today.
        Calendar start = daysFromNow(84, 10);
        EventsCalendarDatePickerActivity activity = open(start);
        CalendarRowView firstRow = (CalendarRowView) activity.calendarView.weekList.getChildAt(0);
        assertEquals(start.get(Calendar.WEEK_OF_YEAR), firstRow.rowDate.get(Calendar.WEEK_OF_YEAR));
    }

    /**
     * Runs in landscape, where the time picker shares the screen with the calendar.
     */
    @Test
    @Config(qualifiers = "land")
    public void theTimePickerLeavesTheCalendarRoomForItsWeeks() {
        // The extra, keyed by a shared string constant and set true, turns on the time picker, as
        // the visibility check confirms.
        Intent intent = EventsCalendarDatePickerActivity.createIntent(RuntimeEnvironment.getApplication(), daysFromNow(1, 10), null)
                .putExtra(app.components.ExtraObjectsMethodsForWeb.$const$string(727), true);
        EventsCalendarDatePickerActivity activity = Robolectric.buildActivity(EventsCalendarDatePickerActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.timePicker.getVisibility());
        // At least three week rows still have to be laid out beside the visible time picker.
        assertTrue(activity.calendarView.weekList.getChildCount() >= 3);
    }
}
