/*
 * Negative-button handler of a TimePickerWithDateDialog. When the dialog has a DateTimeHolder, it
 * stores the tracked hour and minute on the held DateSetDialog, reports the full date and time
 * through its callbacks, and shows the date dialog again.
 */
package app.components;

import android.content.DialogInterface;

public final class TimePickerSetClickListener implements DialogInterface.OnClickListener {
    public final TimePickerWithDateDialog timePickerDialog;

    public TimePickerSetClickListener(TimePickerWithDateDialog timePickerWithDateDialog) {
        this.timePickerDialog = timePickerWithDateDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DateTimeHolder dateTimeHolder = this.timePickerDialog.dateTimeHolder;
        // Without a holder this handler does nothing, and the press only closes the dialog.
        if (dateTimeHolder != null) {
            TimePickerWithDateDialog timePickerWithDateDialog = this.timePickerDialog;
            int i2 = timePickerWithDateDialog.hourOfDay;
            int i3 = timePickerWithDateDialog.minute;
            DateSetDialog dateSetDialog = dateTimeHolder.dateTimePicker;
            dateSetDialog.minValue = i2;
            dateSetDialog.maxValue = i3;
            dateSetDialog.callbacks.onDateTimeSet(dateSetDialog.year, dateSetDialog.month, dateSetDialog.day, i2, i3);
            // Showing the date dialog again lets the user change the date after choosing the time.
            dateSetDialog.show();
        }
    }
}
