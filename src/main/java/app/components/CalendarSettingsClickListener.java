/*
 * On each click of the view it is set on, passes the held calendar fragment to its static
 * openSettings; the clicked view is not read.
 */
package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import android.view.View;

/**
 * Opens the bookings settings from the calendar's settings action.
 */
public final class CalendarSettingsClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarSettingsClickListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppointmentCalendarV3Fragment.openSettings(this.fragment);
    }
}
