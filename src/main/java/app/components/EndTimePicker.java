package app.components;

import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * The time-of-day field of the time row: a tap opens a time dialog; the picked time is shown and
 * told to the listener.
 */
public class EndTimePicker extends TextView {
    public TimeOfDayChangeListener listener;
    public Calendar calendar;

    public EndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            Calendar shown = this.calendar != null ? this.calendar : Calendar.getInstance();
            new TimePickerDialog(getContext(), (picker, hour, minute) -> pick(hour, minute),
                    shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), false).show();
        });
    }

    /** Takes the time as if picked in the dialog. */
    public void pick(int hourOfDay, int minute) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
        picked.set(Calendar.MINUTE, minute);
        setTime(picked);
        if (this.listener != null) {
            this.listener.onTimeChanged(picked);
        }
    }

    public void setTime(Calendar time) {
        this.calendar = (Calendar) time.clone();
        setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(time.getTime()));
    }
}
