package app.components;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

/**
 * Positive-button handler for a date dialog that reports through a
 * DatePickerDialog.OnDateSetListener.
 */
public final class DatePickerSetClickListener implements DialogInterface.OnClickListener {
    public final DateSetDialog dateTimePicker;

    public DatePickerSetClickListener(DateSetDialog dateSetDialog) {
        this.dateTimePicker = dateSetDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DatePickerDialog.OnDateSetListener onDateSetListener = this.dateTimePicker.dateSetListener;
        // With no listener the click does nothing here, and the shared onDialogButton handling is
        // skipped as well.
        if (onDateSetListener != null) {
            DateSetDialog dateSetDialog = this.dateTimePicker;
            DateSetDialog.onDialogButton(this.dateTimePicker, dialogInterface, i);
            // The recorded press reports the date once, with the dialog's picker, and is cleared;
            // a date that clearing the focus committed has been reported already.
            dateSetDialog.onDateChanged(dateSetDialog.getDatePicker(), dateSetDialog.year, dateSetDialog.month, dateSetDialog.day);
        }
    }
}
