/*
 * A click handler that moves the fragment's calendar to the month before its selected date.
 */
package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import android.view.View;

import java.util.Calendar;

/**
 * Moves the calendar one month back.
 */
public final class PreviousMonthListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public PreviousMonthListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Cloned because Calendar.add changes the object in place, and the adapter's selected date
        // must stay untouched.
        Calendar date = (Calendar) this.fragment.calendarView.adapter.selectedDate.clone();
        date.add(Calendar.MONTH, -1);
        AppointmentCalendarV3Fragment.selectDate(this.fragment, date);
    }
}
