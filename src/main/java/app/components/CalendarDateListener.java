package app.components;

import java.util.Calendar;

/**
 * Rebuilds the calendar's day list when the appointments of the selected day arrive.
 */
public final class CalendarDateListener {
    public final CalendarAdapter adapter;

    public CalendarDateListener(CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    public void onDayLoaded(Calendar day) {
        if (day.getTimeInMillis() == this.adapter.selectedDate.getTimeInMillis()) {
            this.adapter.setItems(this.adapter.calendarView.dayBuilder.buildDays(day, this.adapter.calendarView.dayConfig));
        }
    }
}
