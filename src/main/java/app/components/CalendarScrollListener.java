/*
 * Tracks the scroll direction of the calendar's week list and moves the calendar's displayed month
 * as rows pass the top, keeping its progress in CalendarView fields. Scroll state changes are
 * debounced through the shared ScrollStateRunnable, which aligns the list once it stops.
 */
package app.components;

import android.widget.AbsListView;

import java.util.Calendar;

public final class CalendarScrollListener implements AbsListView.OnScrollListener {
    public final CalendarView calendarView;

    public CalendarScrollListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        CalendarView calendarView = this.calendarView;
        CalendarRowView calendarRowView = (CalendarRowView) absListView.getChildAt(0);
        if (calendarRowView == null) {
            return;
        }
        // Approximate pixels scrolled. For example, first position 3, row height 100 and bottom 40
        // give 300 - 40 = 260. A value equal to the last one means no movement, and the method
        // returns before storing anything.
        long scrollDistancePx = (absListView.getFirstVisiblePosition() * calendarRowView.getHeight()) - calendarRowView.getBottom();
        if (scrollDistancePx < calendarView.lastScrollPosition) {
            calendarView.scrollingUp = true;
        } else if (scrollDistancePx <= calendarView.lastScrollPosition) {
            return;
        } else {
            calendarView.scrollingUp = false;
        }
        // Picks the child row that decides the month: child 1 when the first row's bottom is above
        // the threshold, plus 2 when scrolling up.
        int firstVisiblePosition = 0;
        if (calendarRowView.getBottom() < calendarView.rowBottomThreshold) {
            firstVisiblePosition = 1;
        }
        if (calendarView.scrollingUp) {
            firstVisiblePosition += 2;
            calendarRowView = (CalendarRowView) absListView.getChildAt(firstVisiblePosition);
        } else if (firstVisiblePosition != 0) {
            calendarRowView = (CalendarRowView) absListView.getChildAt(firstVisiblePosition);
        }
        int month = calendarView.scrollingUp ? calendarRowView.scrollUpMonth : calendarRowView.scrollDownMonth;
        int displayedMonth = calendarView.displayedMonth;
        // Month change with year wrap: December to January gives 1, January to December gives -1,
        // otherwise month minus displayedMonth, e.g. 5 - 4 = 1.
        int monthDelta = (displayedMonth != 11 || month != 0) ? displayedMonth == 0 ? month == 11 ? -1 : month - displayedMonth : month - displayedMonth : 1;
        // The month is updated only when the change points the same way as the scroll. The row's
        // own Calendar is shifted one week (field 5 is Calendar.DATE) before it is passed on.
        if ((!calendarView.scrollingUp && monthDelta > 0) || (calendarView.scrollingUp && monthDelta < 0)) {
            Calendar calendar = calendarRowView.rowDate;
            if (calendarView.scrollingUp) {
                calendar.add(5, -7);
            } else {
                calendar.add(5, 7);
            }
            CalendarView.setMonthDisplayed(calendarView, calendar);
        }
        calendarView.lastScrollPosition = scrollDistancePx;
        calendarView.previousScrollState = calendarView.currentScrollState;
    }
    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        ScrollStateRunnable scrollStateRunnable = this.calendarView.scrollStateRunnable;
        scrollStateRunnable.listView = absListView;
        scrollStateRunnable.scrollState = scrollState;
        // Cancelling and then reposting with a 40 ms delay means only the last state change in a
        // burst runs.
        scrollStateRunnable.calendarView.removeCallbacks(scrollStateRunnable);
        scrollStateRunnable.calendarView.postDelayed(scrollStateRunnable, 40);
    }
}
