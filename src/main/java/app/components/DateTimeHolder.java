/*
 * Wraps a DateSetDialog so that TimePickerWithDateDialog can hand its chosen time back to it.
 */
package app.components;

public final class DateTimeHolder {
    public final DateSetDialog dateTimePicker;

    public DateTimeHolder(DateSetDialog dateSetDialog) {
        this.dateTimePicker = dateSetDialog;
    }
}
