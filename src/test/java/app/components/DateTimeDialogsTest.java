/*
 * Tests the date dialog and the time dialog it opens by driving their buttons and listeners on a
 * Robolectric activity and collecting every callback as a string. Dialog display is posted, so the
 * main looper is idled before a dialog is looked up or a button result is checked.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The buttons of the date dialog and of the time dialog it opens. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeDialogsTest {
    private final FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    /**
     * Each callback appends one formatted string, so the list's order is the order of reports.
     */
    private final List<String> reported = new ArrayList<>();

    @Test
    public void dateThenTimeReportsBothAndBackReturnsToTheDate() {
        // The month is reported as given: 11 here shows as "2026-11-16".
        DateSetDialog dateDialog = new DateSetDialog(activity, null, 2026, 11, 16);
        dateDialog.callbacks = (y, m, d, hour, minute) -> reported.add(y + "-" + m + "-" + d + " " + hour + ":" + minute);

        // The positive button reports the date with -1 for hour and minute, then opens the time
        // dialog once the looper runs.
        new DateTimeSetClickListener(dateDialog).onClick(dateDialog, DialogInterface.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerWithDateDialog timeDialog = (TimePickerWithDateDialog) ShadowDialog.getLatestDialog();
        timeDialog.onTimeChanged(null, 9, 30);
        // The negative button still reports the chosen 9:30, stores hour 9 in minValue and minute
        // 30 in maxValue, and leaves the date dialog showing.
        timeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("2026-11-16 -1:-1", "2026-11-16 9:30"), reported);
        assertEquals(9, dateDialog.minValue);
        assertEquals(30, dateDialog.maxValue);
        assertTrue(dateDialog.isShowing());

        timeDialog.onTimeChanged(null, 21, 5);
        // The platform's time dialog hands its own positive button to the picker's validation, so
        // the OK listener is called as the button's handler would call it.
        new TimePickerOkClickListener(timeDialog).onClick(timeDialog, DialogInterface.BUTTON_POSITIVE);
        // Minutes are not padded, so 21:05 reads "21:5".
        assertEquals("2026-11-16 21:5", reported.get(2));
    }

    @Test
    public void okWithoutAChangeReportsTheShownDateOnceWithItsPicker() {
        List<Object> pickers = new ArrayList<>();
        // This listener receives the picker as well, so the test checks it is the dialog's own
        // DatePicker.
        DateSetDialog dialog = new DateSetDialog(activity, (picker, y, m, d) -> {
            pickers.add(picker);
            reported.add(y + "-" + m + "-" + d);
        }, 2026, 2, 5);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("2026-2-5"), reported);
        assertSame(dialog.getDatePicker(), pickers.get(0));

        dialog.show();
        // A date change after the dialog is shown again reports nothing, so the list stays at one
        // entry.
        dialog.onDateChanged(dialog.getDatePicker(), 2026, 3, 1);
        assertEquals(1, reported.size());
    }
}
