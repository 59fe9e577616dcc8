/*
 * Positive-button handler of a TimePickerWithDateDialog that reports the dialog's tracked picker,
 * hour and minute to its listener, if one was given.
 */
package app.components;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

public final class TimePickerOkClickListener implements DialogInterface.OnClickListener {
    public final TimePickerWithDateDialog dialog;

    public TimePickerOkClickListener(TimePickerWithDateDialog timePickerWithDateDialog) {
        this.dialog = timePickerWithDateDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        TimePickerDialog.OnTimeSetListener onTimeSetListener = this.dialog.timeSetListener;
        if (onTimeSetListener != null) {
            // timePicker stays null until onTimeChanged runs, so an unchanged time reports a null
            // picker together with the initial hour and minute.
            onTimeSetListener.onTimeSet(this.dialog.timePicker, this.dialog.hourOfDay, this.dialog.minute);
        }
    }
}
