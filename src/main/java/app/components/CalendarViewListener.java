package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Opens an appointment tapped in the day's list, at the url the server gives it.
 */
public final class CalendarViewListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarViewListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    public void onAppointmentClick(TreeJNI appointment) {
        this.fragment.navigationHelper.navigate(this.fragment.context, (String) appointment.fields.get("url"));
    }
}
