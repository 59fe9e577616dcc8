/*
 * On each pull, asks the fragment's static helpers to reload the selected day and redraw the week,
 * then clears the refresh indicator as soon as both calls return.
 */
package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull on the calendar reloads the selected day and the week.
 */
public final class CalendarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CalendarRefreshListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AppointmentCalendarV3Fragment.refreshSelectedDay(this.fragment);
        AppointmentCalendarV3Fragment.renderCalendar(this.fragment);
        this.fragment.swipeRefreshContainer.setRefreshing(false);
    }
}
