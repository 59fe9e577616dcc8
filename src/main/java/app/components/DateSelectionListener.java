package app.components;

import java.util.Calendar;

/**
 * Told the date picked in a DateSelector.
 */
public interface DateSelectionListener {
    void onDateSelected(Calendar date);
}
