package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

/**
 * Shows the calendar's bell badge again from the counts store when the store changes.
 */
public final class NotificationCountsListener {
    public final AppointmentCalendarV3Fragment fragment;

    public NotificationCountsListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    public void onCountsChanged() {
        AppointmentCalendarV3Fragment.updateBadgeFromStore(this.fragment);
    }
}
