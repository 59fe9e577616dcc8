/*
 * Click handler that switches the date picker activity to choosing the second date of a range. It
 * shows the footer, fills in a missing end time from the start time, and turns on range mode. It
 * then selects the end date on the calendar, clicks the end-date view and hides the done button.
 */
package app.components;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.events.ui.date.EventsCalendarDatePickerActivity;

import java.util.Calendar;

public final class EventsCalendarClickListener implements View.OnClickListener {

    public final EventsCalendarDatePickerActivity activity;

    public EventsCalendarClickListener(EventsCalendarDatePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.footerButton.setVisibility(0);
        // Only a null end time is replaced, so an end time already chosen is kept. For example, a
        // start of 14:00 gives an end of 17:00, and a start of 22:00 gives 01:00 on the next day.
        if (this.activity.endTime == null) {
            EventsCalendarDatePickerActivity activity = this.activity;
            activity.endTime = Calendar.getInstance();
            // Copies the start instant into a new Calendar instead of sharing the start object, so
            // changing the end later does not move the start.
            this.activity.endTime.setTime(this.activity.startTime.getTime());
            // Default end time is three hours after the start.
            this.activity.endTime.add(0xb, 0x3);
        }
        this.activity.calendarView.setRangeMode(true);
        EventsCalendarDatePickerActivity activity2 = this.activity;
        activity2.isSelectingSecondDate = true;
        activity2.calendarView.setSelectedDate(activity2.endTime.getTimeInMillis());
        this.activity.endDateView.performClick();
        ((LinearLayout.LayoutParams) this.activity.timePicker.getLayoutParams()).topMargin = this.activity.getResources().getDimensionPixelSize(R.dimen.fbui_vertical_space);
        // 8 is View.GONE: the done button is hidden while the footer, set to 0 (View.VISIBLE)
        // above, is shown.
        this.activity.doneButton.setVisibility(8);
    }
}
