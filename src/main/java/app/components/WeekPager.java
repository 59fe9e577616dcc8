package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * The calendar's week strip: one button a day of the current week, which starts on the locale's
 * first weekday. A tap selects that day; moving to a date in another week changes the week and
 * tells the listener.
 */
public class WeekPager extends LinearLayout {
    /**
     * A week, by the start of its first day.
     */
    public static final class Week {
        public final Calendar startDate;

        Week(Calendar startDate) {
            this.startDate = startDate;
        }
    }

    public Week currentWeek;
    public WeekPagerListener listener;

    public WeekPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        showWeek(Calendar.getInstance());
    }

    public void scrollToDate(Calendar date) {
        Calendar end = (Calendar) this.currentWeek.startDate.clone();
        end.add(Calendar.DATE, 7);
        if (date.before(this.currentWeek.startDate) || !date.before(end)) {
            showWeek(date);
            if (this.listener != null) {
                this.listener.onWeekChanged();
            }
        }
    }

    private void showWeek(Calendar date) {
        Calendar start = (Calendar) date.clone();
        TimeZoneHelper.normalize(start);
        start.add(Calendar.DATE, -((start.get(Calendar.DAY_OF_WEEK) - start.getFirstDayOfWeek() + 7) % 7));
        this.currentWeek = new Week(start);
        removeAllViews();
        for (int i = 0; i < 7; i++) {
            final Calendar day = (Calendar) start.clone();
            day.add(Calendar.DATE, i);
            Button button = new Button(getContext());
            button.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            button.setOnClickListener(view -> this.listener.onDaySelected(day));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
