package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A scrolling month calendar, one row a week, under the name of the month in view. A tapped day is
 * selected and passed to onDateChangeListener. Days before minDate can't be picked; in range mode
 * neither can days before the range start nor more than maxRangeMillis after it, and the days of the
 * range are highlighted.
 */
public class CalendarView extends android.widget.LinearLayout {

    /** Told about each day the user picks. */
    public interface OnDateChangeListener {
        void onSelectedDayChange(CalendarView view, Calendar day);
    }

    /** Weeks listed after the first week. */
    private static final int WEEKS = 104;

    public Calendar minDate;
    public long maxRangeMillis;
    public OnDateChangeListener onDateChangeListener;
    public boolean rangeMode;
    public Calendar rangeStart;
    public Calendar selectedDay;

    // Scroll tracking, kept by CalendarScrollListener and ScrollStateRunnable.
    public long lastScrollPosition;
    public boolean scrollingUp;
    public int rowBottomThreshold;
    public int displayedMonth;
    public int previousScrollState;
    public int currentScrollState;
    public int scrollTopOffset;
    public final ScrollStateRunnable scrollStateRunnable = new ScrollStateRunnable(this);

    public final TextView monthView;
    public final ListView weekList;
    private final BaseAdapter weekAdapter;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthView = new TextView(context);
        addView(monthView);
        weekList = new ListView(context);
        weekAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return WEEKS;
            }

            @Override
            public Object getItem(int position) {
                Calendar week = firstWeek();
                week.add(Calendar.DATE, 7 * position);
                return week;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CalendarRowView row = convertView != null
                        ? (CalendarRowView) convertView
                        : new CalendarRowView(parent.getContext(), CalendarView.this);
                row.bind((Calendar) getItem(position));
                return row;
            }
        };
        weekList.setAdapter(weekAdapter);
        weekList.setOnScrollListener(new CalendarScrollListener(this));
        addView(weekList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        rowBottomThreshold = (int) (20 * density);
        scrollTopOffset = (int) (10 * density);
        setMonthDisplayed(this, Calendar.getInstance());
    }

    /** Midnight of the first day of the week holding minDate (today when unset). */
    private Calendar firstWeek() {
        Calendar week = dayOf(minDate != null ? minDate : Calendar.getInstance());
        while (week.get(Calendar.DAY_OF_WEEK) != week.getFirstDayOfWeek()) {
            week.add(Calendar.DATE, -1);
        }
        return week;
    }

    private static Calendar dayOf(Calendar time) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DATE));
        return day;
    }

    private static Calendar dayOf(long millis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        return dayOf(time);
    }

    public final boolean isSelectable(Calendar day) {
        if (minDate != null && day.before(dayOf(minDate))) {
            return false;
        }
        if (rangeMode && rangeStart != null) {
            return !day.before(rangeStart) && day.getTimeInMillis() - rangeStart.getTimeInMillis() <= maxRangeMillis;
        }
        return true;
    }

    public final boolean isHighlighted(Calendar day) {
        if (selectedDay == null) {
            return false;
        }
        if (rangeMode && rangeStart != null) {
            return !day.before(rangeStart) && !day.after(selectedDay);
        }
        return day.equals(selectedDay);
    }

    /** A tap on a day: picked when selectable, otherwise ignored. */
    public final void onDayClicked(Calendar day) {
        if (!isSelectable(day)) {
            return;
        }
        selectedDay = dayOf(day);
        weekAdapter.notifyDataSetChanged();
        if (onDateChangeListener != null) {
            onDateChangeListener.onSelectedDayChange(this, (Calendar) selectedDay.clone());
        }
    }

    /** Selects the day holding the time and scrolls to it. */
    public final void setSelectedDate(long millis) {
        selectedDay = dayOf(millis);
        weekAdapter.notifyDataSetChanged();
        long weeks = (selectedDay.getTimeInMillis() - firstWeek().getTimeInMillis() + 12L * 3600 * 1000) / (7L * 24 * 3600 * 1000);
        int week = (int) Math.max(0, Math.min(WEEKS - 1, weeks));
        // Posted: a selection asked before the list is in its window is dropped by its first layout.
        weekList.post(() -> weekList.setSelection(week));
        setMonthDisplayed(this, selectedDay);
    }

    public final void setSelectedTime(long millis) {
        setSelectedDate(millis);
    }

    /** Turns range mode on from the selected day, or off. */
    public final void setRangeMode(boolean on) {
        rangeMode = on;
        rangeStart = on && selectedDay != null ? (Calendar) selectedDay.clone() : null;
        weekAdapter.notifyDataSetChanged();
    }

    public static void setMonthDisplayed(CalendarView calendarView, Calendar calendar) {
        calendarView.displayedMonth = calendar.get(Calendar.MONTH);
        calendarView.monthView.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
    }
}
