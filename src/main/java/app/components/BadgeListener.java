package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

/**
 * Keeps the settings query that the calendar's info answered, which the settings action opens.
 */
public final class BadgeListener {
    public final AppointmentCalendarV3Fragment fragment;

    public BadgeListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    public void onInfo(Object settingsQuery) {
        this.fragment.settingsQuery = settingsQuery;
    }
}
