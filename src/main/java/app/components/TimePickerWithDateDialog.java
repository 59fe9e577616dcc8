package app.components;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TimePicker;

/**
 * A TimePickerDialog that tracks the current hour and minute itself and reports them through its
 * own button listeners.
 */
public final class TimePickerWithDateDialog extends TimePickerDialog {
    public DateTimeHolder dateTimeHolder;
    public int hourOfDay;
    public int minute;
    public final OnTimeSetListener timeSetListener;
    public TimePicker timePicker;

    public TimePickerWithDateDialog(Context context, OnTimeSetListener onTimeSetListener, int i, int i2, boolean z, DateTimeHolder dateTimeHolder) {
        // The superclass gets a null listener and so has nothing to call. The positive button set
        // below reports through timeSetListener instead.
        super(context, null, i, i2, z);
        this.hourOfDay = i;
        this.minute = i2;
        this.timeSetListener = onTimeSetListener;
        this.dateTimeHolder = dateTimeHolder;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. The labels differ
        // depending on whether a date holder is present.
        setButton(-1, context.getString(dateTimeHolder != null ? 2131897430 : 2131889048), new TimePickerOkClickListener(this));
        // With a date holder, the negative button hands the time back to the date dialog and shows it again
        setButton(-2, context.getString(dateTimeHolder != null ? 2131897429 : 2131889026), new TimePickerSetClickListener(this));
    }

    /**
     * The platform's OK button calls this directly, passing over the button's listener, so the
     * press is handed to that listener here.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            new TimePickerOkClickListener(this).onClick(dialog, which);
        } else {
            super.onClick(dialog, which);
        }
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int i, int i2) {
        // timePicker stays null until the first change. An OK press before any change therefore
        // reports a null picker with the initial time.
        this.timePicker = timePicker;
        this.hourOfDay = i;
        this.minute = i2;
    }
}
