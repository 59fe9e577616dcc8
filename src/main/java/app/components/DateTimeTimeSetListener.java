/*
 * When the time dialog's time is set, stores the hour and minute on the date dialog and reports
 * them, with its saved date, through its callbacks.
 */
package app.components;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class DateTimeTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DateSetDialog dateTimePicker;

    public DateTimeTimeSetListener(DateSetDialog dateSetDialog) {
        this.dateTimePicker = dateSetDialog;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // Kept on the date dialog so that a later set press reports this time and reopens the time
        // dialog with it.
        this.dateTimePicker.minValue = i;
        this.dateTimePicker.maxValue = i2;
        this.dateTimePicker.callbacks.onDateTimeSet(this.dateTimePicker.year, this.dateTimePicker.month, this.dateTimePicker.day, i, i2);
    }
}
