package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

/**
 * Shows a fetched unread count on the calendar's bell badge.
 */
public final class BadgeCountListener {
    public final AppointmentCalendarV3Fragment fragment;

    public BadgeCountListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    public void onCount(int count) {
        AppointmentCalendarV3Fragment.updateBadge(this.fragment, count);
    }
}
