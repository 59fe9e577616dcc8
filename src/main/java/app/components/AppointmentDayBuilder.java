/*
 * Returns a day's appointments from the subscription's cache, keyed by the day's start in
 * milliseconds. On a miss, it asks the data provider for that one day and returns an empty list at
 * once. When the fetch succeeds, it fills the cache and tells the date listener, so the next
 * request for that day is answered from the cache. A failed fetch is only soft-reported.
 */
package app.components;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Gives the calendar's list the appointments of a day: those cached in the subscription, or none
 * while the day is fetched; the fetched day is cached and its date listener told.
 */
public final class AppointmentDayBuilder {
    public final BookingCalendarView calendarView;
    private final CalendarDataProvider dataProvider;

    public AppointmentDayBuilder(BookingCalendarView calendarView, CalendarDataProvider dataProvider) {
        this.calendarView = calendarView;
        this.dataProvider = dataProvider;
    }

    public List<TreeJNI> buildDays(final Calendar day, DateFormat dayConfig) {
        final AppointmentSubscription subscription = this.calendarView.adapter.subscription;
        final long key = day.getTimeInMillis();
        List<TreeJNI> cached = subscription.appointmentsByDay.get(key);
        if (cached != null) {
            return cached;
        }
        // The calendar is cloned so that adding a day does not move the caller's calendar.
        Calendar end = (Calendar) day.clone();
        end.add(Calendar.DATE, 1);
        // The provider takes seconds: a day starting at 1_700_000_000_000 ms is fetched from
        // 1_700_000_000 to 1_700_086_400 when the day has 24 hours.
        this.dataProvider.fetchAppointments(subscription.pageId, key / 1000L, end.getTimeInMillis() / 1000L, new FutureCallback<List<TreeJNI>>() {
            @Override
            public void onSuccess(List<TreeJNI> appointments) {
                subscription.appointmentsByDay.put(key, appointments);
                subscription.dateListener.onDayLoaded(day);
            }

            @Override
            public void onFailure(Throwable error) {
                subscription.errorReporter.softReport(AppointmentDayBuilder.class.getSimpleName(), error.getMessage());
            }
        });
        return new ArrayList<>();
    }
}
