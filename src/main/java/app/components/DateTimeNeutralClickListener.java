package app.components;

import android.content.DialogInterface;

/**
 * Neutral-button handler. Like cancel, it reports nothing and leaves the rest to onDialogButton.
 */
public final class DateTimeNeutralClickListener implements DialogInterface.OnClickListener {
    public final DateSetDialog dateTimePicker;

    public DateTimeNeutralClickListener(DateSetDialog dateSetDialog) {
        this.dateTimePicker = dateSetDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DateSetDialog.interact(this.dateTimePicker, dialogInterface, i);
    }
}
