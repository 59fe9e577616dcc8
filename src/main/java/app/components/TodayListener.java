/*
 * On click, makes a calendar from the fragment's time zone helper and locale, normalizes it and
 * selects that date in the fragment.
 */
package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import android.view.View;

import java.util.Calendar;

/**
 * Moves the calendar to today.
 */
public final class TodayListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public TodayListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Made fresh on each click, so a calendar left open past midnight still moves to the new
        // day.
        Calendar today = this.fragment.timeZoneHelper.newCalendar(this.fragment.locale);
        TimeZoneHelper.normalize(today);
        AppointmentCalendarV3Fragment.selectDate(this.fragment, today);
    }
}
