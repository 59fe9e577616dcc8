/*
 * Called with year, month and day, then the hour and minute, as the date and time dialogs pass
 * them.
 */
package app.components;

public interface DateTimeSetCallback {
    void onDateTimeSet(int i, int i2, int i3, int i4, int i5);
}
