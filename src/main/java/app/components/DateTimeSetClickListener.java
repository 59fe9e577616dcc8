package app.components;

import android.content.DialogInterface;

/**
 * Positive-button handler of the date dialog. It reports the chosen date, then opens a time dialog
 * that starts from the stored hour and minute.
 */
public final class DateTimeSetClickListener implements DialogInterface.OnClickListener {
    public final DateSetDialog dateTimePicker;

    public DateTimeSetClickListener(DateSetDialog dateSetDialog) {
        this.dateTimePicker = dateSetDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DateTimeSetCallback dateTimeSetCallback = this.dateTimePicker.callbacks;
        DateSetDialog dateSetDialog = this.dateTimePicker;
        // The date is reported before the time dialog opens. minValue and maxValue hold the hour
        // and minute here, so the callback first receives the previous time.
        dateTimeSetCallback.onDateTimeSet(dateSetDialog.year, dateSetDialog.month, dateSetDialog.day, dateSetDialog.minValue, dateSetDialog.maxValue);
        DateSetDialog.interact(this.dateTimePicker, dialogInterface, i);
        // Passing false asks for a 12-hour picker. The DateTimeHolder links the time dialog back
        // to this date dialog, which changes the labels and behaviour of its buttons.
        TimePickerWithDateDialog timePickerWithDateDialog = new TimePickerWithDateDialog(this.dateTimePicker.getContext(), new DateTimeTimeSetListener(this.dateTimePicker), this.dateTimePicker.minValue, this.dateTimePicker.maxValue, false, new DateTimeHolder(this.dateTimePicker));
        timePickerWithDateDialog.show();
    }
}
