package app.components;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphservice.tree.TreeJNI;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The rows of the selected day's appointments; setting them also shows the day in the header and
 * its count in the list view. A tapped row goes to the calendar view's listener.
 */
public final class CalendarAdapter extends RecyclerAdapter {
    public Calendar selectedDate;
    public AppointmentSubscription subscription;
    public AppointmentListView listView;
    public BookingCalendarView calendarView;
    public HeaderView headerView;
    private List<TreeJNI> items = new ArrayList<>();

    public void setItems(List<TreeJNI> items) {
        this.items = items;
        notifyDataSetChanged();
        ((TextView) this.headerView.titleView).setText(DateFormat.getDateInstance(DateFormat.FULL, this.subscription.locale).format(this.selectedDate.getTime()));
        this.listView.showCount(items.size());
    }

    /**
     * The first row that starts at or after hour, or 0 when hour is -1 or no row does.
     */
    public int positionAtHour(int hour) {
        for (int i = 0; hour >= 0 && i < this.items.size(); i++) {
            Calendar start = (Calendar) this.selectedDate.clone();
            start.setTimeInMillis(CalendarDataProvider.startOf(this.items.get(i)) * 1000L);
            if (start.get(Calendar.HOUR_OF_DAY) >= hour) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 16, 24, 16);
        return new RecyclerViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final TreeJNI appointment = this.items.get(position);
        ((TextView) holder.itemView).setText(CalendarDataProvider.describe(appointment, this.calendarView.dayConfig));
        holder.itemView.setOnClickListener(view -> this.calendarView.listener.onAppointmentClick(appointment));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
