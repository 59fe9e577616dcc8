package app.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * The day field of the time row: a tap opens a date dialog from minMillis on; the picked day is
 * shown and told to the listener.
 */
public class StartTimePicker extends TextView {
    public DateChangeListener listener;
    public long minMillis;
    public Calendar calendar;

    public StartTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            Calendar shown = this.calendar != null ? this.calendar : Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, day) -> pick(year, month, day),
                    shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
            if (this.minMillis > 0) {
                dialog.getDatePicker().setMinDate(this.minMillis);
            }
            dialog.show();
        });
    }

    /** Takes the day as if picked in the dialog. */
    public void pick(int year, int month, int day) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year, month, day);
        setTime(picked);
        if (this.listener != null) {
            this.listener.onDateChanged(picked);
        }
    }

    public void setTime(Calendar time) {
        this.calendar = (Calendar) time.clone();
        setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(time.getTime()));
    }
}
