package app.components;

import java.util.Calendar;

/**
 * Shows the date's appointments in the calendar's day list and scrolls it to the first one at or
 * after the view's initial hour (to the top when no hour was asked for).
 */
public final class CalendarScrollRunnable implements Runnable {
    public final BookingCalendarView calendarView;
    public final Calendar date;

    public CalendarScrollRunnable(BookingCalendarView calendarView, Calendar date) {
        this.calendarView = calendarView;
        this.date = date;
    }

    @Override
    public void run() {
        this.calendarView.adapter.setItems(this.calendarView.dayBuilder.buildDays(this.date, this.calendarView.dayConfig));
        this.calendarView.recyclerView.scrollToPosition(this.calendarView.adapter.positionAtHour(this.calendarView.initialHour));
    }
}
