package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

/**
 * Rebuilds the selected day and the week when the page's appointments change.
 */
public final class AppointmentResultListener {
    public final AppointmentCalendarV3Fragment fragment;

    public AppointmentResultListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    public void onAppointmentsChanged() {
        AppointmentCalendarV3Fragment.refreshSelectedDay(this.fragment);
        AppointmentCalendarV3Fragment.renderCalendar(this.fragment);
    }
}
