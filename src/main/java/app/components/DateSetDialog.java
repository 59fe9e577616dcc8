package app.components;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker whose title shows the formatted selected date. It reports the date to
 * dateSetListener only after a positive button press has been recorded.
 */
public final class DateSetDialog extends DatePickerDialog {
    // Holds the formatter provider
    public SupplierApi formatterProvider;

    // Holds the current date selected
    public int day;
    public int month;
    public int year;

    // Holds the current date range
    public int maxValue;
    public int minValue;

    // Holds the button that was last pressed
    private int pendingWhich = -3;

    // Holds the date listener that responds to date picks
    public final OnDateSetListener dateSetListener;

    // Holds the currently selected date and time
    public DatePicker datePicker;
    public DateTimeSetCallback callbacks;

    // Creates the date dialog with the listener, theme and date range
    private DateSetDialog(Context context, int theme, OnDateSetListener dateSetListener, DateTimeSetCallback callbacks, int year, int month, int day, int minValue, int maxValue) {
        // The platform listener is null; dateSetListener is called from onDateChanged instead.
        super(context, theme, null, year, month, day);
        formatterProvider = ProviderFactory.create(10528, ServiceLocator.get(getContext()));
        this.dateSetListener = dateSetListener;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minValue = minValue;
        this.maxValue = maxValue;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.callbacks = callbacks;
        // Whether callbacks is set decides the button labels and which click listeners handle the
        // positive and negative buttons.
        if (callbacks != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, context.getString(2131888944), new DateTimeSetClickListener(this));
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(2131888943), new DateTimeNeutralClickListener(this));
        } else {
            setButton(DialogInterface.BUTTON_POSITIVE, context.getString(2131889048), new DatePickerSetClickListener(this));
            setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(2131889026), new DateTimeCancelClickListener(this));
        }
        // Calendar months are zero-based like DatePicker's. set() keeps the current time of day,
        // which the formatted title does not depend on.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        setTitle(((DateFormatter) this.formatterProvider.get()).format(Constants2.FORMAT_DATE, calendar.getTimeInMillis()));
    }

    /**
     * Uses theme 0, no callbacks, and -1 for both minValue and maxValue.
     */
    public DateSetDialog(Context context, OnDateSetListener listener, int i, int i2, int i3) {
        this(context, 0, listener, null, i, i2, i3, -1, -1);
    }

    // Records the pressed button and clears the dialog's focus
    public static void interact(DateSetDialog dateSetDialog, DialogInterface dialog, int which) {
        // Records the button; only DialogInterface.BUTTON_POSITIVE (-1) makes the next
        // onDateChanged notify the listener.
        dateSetDialog.pendingWhich = which;
        if (dialog instanceof DateSetDialog) {
            View currentFocus = ((DateSetDialog) dialog).getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
    }

    // Updates the date whenever it changes based on a year, month and day
    @Override
    public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        datePicker = view;
        this.year = year;
        month = monthOfYear;
        day = dayOfMonth;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        setTitle(((DateFormatter) formatterProvider.get()).format(Constants2.FORMAT_DATE, calendar.getTimeInMillis()));
        // Notifies once per positive press, then returns to -3 so later date changes do not fire
        // again. The reset happens even with no listener.
        if (pendingWhich == -1) {
            if (dateSetListener != null) {
                dateSetListener.onDateSet(datePicker, this.year, this.month, this.day);
            }
            pendingWhich = -3;
        }
    }
}
