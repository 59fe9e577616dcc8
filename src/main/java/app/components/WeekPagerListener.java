package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import java.util.Calendar;

/**
 * Selects the day tapped in the week pager, and draws the week the pager moves to.
 */
public final class WeekPagerListener {
    public final AppointmentCalendarV3Fragment fragment;

    public WeekPagerListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    public void onDaySelected(Calendar day) {
        AppointmentCalendarV3Fragment.selectDate(this.fragment, day);
    }

    public void onWeekChanged() {
        if (this.fragment.calendarLithoView != null && this.fragment.appointmentSubscription != null) {
            AppointmentCalendarV3Fragment.renderCalendar(this.fragment);
        }
    }
}
