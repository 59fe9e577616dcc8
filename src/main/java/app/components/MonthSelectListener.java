package app.components;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * Moves the calendar to the first day of the month picked in the month spinner; picking the shown month changes nothing.
 */
public final class MonthSelectListener implements AdapterView.OnItemSelectedListener {
    public final AppointmentCalendarV3Fragment fragment;

    public MonthSelectListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // selectDate sets the spinners before the adapter's date, so the month is compared after it has run.
        parent.post(() -> {
            Calendar selected = this.fragment.calendarView.adapter.selectedDate;
            if (selected.get(Calendar.MONTH) == position) {
                return;
            }
            Calendar date = (Calendar) selected.clone();
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(Calendar.MONTH, position);
            AppointmentCalendarV3Fragment.selectDate(this.fragment, date);
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
