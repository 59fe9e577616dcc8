package app.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date field: shows its date as yyyy-MM-dd; a tap opens a date picker that starts
 * at minMillis, and a pick tells listener. Dates are midnight in the device's zone, kept in UTC
 * calendars as SearchUnitState keeps them.
 */
public class DateSelector extends TextView implements View.OnClickListener {
    public DateSelectionListener listener;
    public long minMillis;
    public Calendar calendar;

    public DateSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** The date as yyyy-MM-dd, or null for none. */
    public static String format(Calendar date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime());
    }

    public void setCalendar(Calendar date) {
        this.calendar = date;
        setText(date == null ? null : format(date));
    }

    @Override
    public void onClick(View view) {
        Calendar shown = new GregorianCalendar();
        shown.setTimeInMillis(this.calendar != null ? this.calendar.getTimeInMillis() : Math.max(this.minMillis, System.currentTimeMillis()));
        DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            date.setTime(new GregorianCalendar(year, month, day).getTime());
            setCalendar(date);
            if (this.listener != null) {
                this.listener.onDateSelected(date);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(this.minMillis);
        dialog.show();
    }
}
