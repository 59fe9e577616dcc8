package app.components;

import java.util.Calendar;

/**
 * Told the day picked in a StartTimePicker.
 */
public interface DateChangeListener {
    void onDateChanged(Calendar calendar);
}
