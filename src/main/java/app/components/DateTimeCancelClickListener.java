package app.components;

import android.content.DialogInterface;

/**
 * Cancel-button handler. Only the shared button handling runs, so no date or time is reported.
 */
public final class DateTimeCancelClickListener implements DialogInterface.OnClickListener {
    public final DateSetDialog dateTimePicker;

    public DateTimeCancelClickListener(DateSetDialog dateSetDialog) {
        this.dateTimePicker = dateSetDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DateSetDialog.interact(this.dateTimePicker, dialogInterface, i);
    }
}
