/*
 * Records the debounced scroll state on CalendarView. On the change to idle (state 0) it aligns
 * the first visible week row, using the scrollingUp flag that CalendarScrollListener sets.
 */
package app.components;

import android.view.View;
import android.widget.AbsListView;

/**
 * A calendar scroll utility.
 * Smoothly adjusts the list position once scrolling has stopped.
 */
public final class ScrollStateRunnable
implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.uicontrib.calendar.CalendarView$ScrollStateRunnable";
    public final CalendarView calendarView;
    public AbsListView listView;
    public int scrollState;

    public ScrollStateRunnable(CalendarView calendarView) {
        this.calendarView = calendarView;
    }


    @Override
    public final void run() {
        CalendarView calendarView = this.calendarView;
        calendarView.currentScrollState = this.scrollState;
        if (calendarView.currentScrollState == 0 && calendarView.previousScrollState != 0) {
            View view = this.listView.getChildAt(0);
            if (view == null) {
                // Returning here leaves previousScrollState unchanged.
                return;
            }
            // E.g. bottom 120 and offset 20 give a distance of 100, which exceeds 20. With a row
            // height of 150 the list scrolls by -50 when scrolling up, otherwise by 100, over 500
            // ms.
            int distance = view.getBottom() - calendarView.scrollTopOffset;
            if (distance > calendarView.scrollTopOffset) {
                if (calendarView.scrollingUp) {
                    this.listView.smoothScrollBy(distance - view.getHeight(), 500);
                } else {
                    this.listView.smoothScrollBy(distance, 500);
                }
            }
        }
        this.calendarView.previousScrollState = this.scrollState;
    }
}
