package app.components;

import java.util.Calendar;

/**
 * Told the time of day picked in an EndTimePicker. Not the events calendar's TimeChangeListener,
 * whose name the time row's listener also uses.
 */
public interface TimeOfDayChangeListener {
    void onTimeChanged(Calendar calendar);
}
