package app.components;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * One week of the calendar: seven day cells starting at rowDate. Days before the calendar's
 * earliest day are greyed and can't be tapped; the selected day is highlighted.
 */
public final class CalendarRowView extends LinearLayout {
    public final CalendarView calendarView;
    public final TextView[] dayViews = new TextView[7];
    /** First day of the week this row shows. */
    public Calendar rowDate;
    /** Month of the row's first day, read while the list scrolls up. */
    public int scrollUpMonth;
    /** Month of the row's last day, read while the list scrolls down. */
    public int scrollDownMonth;

    public CalendarRowView(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            addView(day, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            dayViews[i] = day;
        }
    }

    /** A week is a sixth of the list's height, so that the list always lays out six weeks. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(calendarView.weekList.getHeight() / 6, MeasureSpec.EXACTLY));
    }

    /** Shows the week starting at weekStart. */
    public void bind(Calendar weekStart) {
        rowDate = (Calendar) weekStart.clone();
        scrollUpMonth = weekStart.get(Calendar.MONTH);
        Calendar day = (Calendar) weekStart.clone();
        for (int i = 0; i < 7; i++) {
            final Calendar cellDay = (Calendar) day.clone();
            TextView view = dayViews[i];
            view.setText(String.valueOf(cellDay.get(Calendar.DAY_OF_MONTH)));
            view.setTag(cellDay);
            boolean selectable = calendarView.isSelectable(cellDay);
            view.setEnabled(selectable);
            view.setTextColor(selectable ? Color.BLACK : Color.LTGRAY);
            view.setBackgroundColor(calendarView.isHighlighted(cellDay) ? 0xFF4267B2 : Color.TRANSPARENT);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    calendarView.onDayClicked(cellDay);
                }
            });
            scrollDownMonth = cellDay.get(Calendar.MONTH);
            day.add(Calendar.DATE, 1);
        }
    }
}
