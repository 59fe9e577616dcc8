package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;

/**
 * The bookings calendar's day: the list of the selected day's appointments, with their times in
 * dayConfig's format. initialHour (or -1) is the hour the list scrolls to.
 */
public class BookingCalendarView extends LinearLayout {
    public final CalendarAdapter adapter = new CalendarAdapter();
    public final RecyclerView recyclerView;
    public final AppointmentDayBuilder dayBuilder;
    public final DateFormat dayConfig;
    public int initialHour = -1;
    public CalendarViewListener listener;

    public BookingCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager());
        this.recyclerView.setAdapter(this.adapter);
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.dayBuilder = new AppointmentDayBuilder(this, new CalendarDataProvider(ServiceLocator.get(context)));
        this.dayConfig = android.text.format.DateFormat.getTimeFormat(context);
    }
}
