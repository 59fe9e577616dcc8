/*
 * Robolectric tests for dialogs opened from other screens and for DiffOperationRecorder, run on an
 * FbFragmentActivity. Callbacks write what they receive as strings into reported, and the asserts
 * compare that list. idle advances the main looper's clock so that delayed work, such as
 * auto-dismiss or a dialog's show and button handling, runs before the checks.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPublishDialogFragment;

import java.text.DateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dialogs other screens open: upsell notification, date and time pickers, page publish; the list diff recorder. */
@RunWith(RobolectricTestRunner.class)
public class CastDialogsTest {
    private FbFragmentActivity activity;
    /**
     * Callback output in the order it arrived; the tests compare it as a whole list.
     */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    }

    /**
     * Moves the looper clock forward by millis, running every task due in that span; idle(0) just
     * runs what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void upsellShowsAtTheBottomUndimmedTogglesAndDismissesAfterItsTime() {
        UpsellNotificationDialog dialog = new UpsellNotificationDialog(
                new UpsellConfig(activity, "Follow", 5000L, expanded -> reported.add("expanded " + expanded)), activity);
        dialog.show();
        idle(0);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, params.gravity);
        // The FLAG_DIM_BEHIND bit must be clear, so the screen behind is not dimmed.
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        assertEquals("string_7f121281 Follow", ((TextView) dialog.findViewById(R.id.upsell_notification_message)).getText().toString());
        TextView toggle = dialog.findViewById(R.id.upsell_notification_toggle);
        toggle.performClick();
        assertEquals("string_7f12127f", toggle.getText().toString());
        toggle.performClick();
        assertEquals("string_7f121280", toggle.getText().toString());
        // Each toggle flips the state and reports it, so two clicks give true and then false.
        assertEquals(Arrays.asList("expanded true", "expanded false"), reported);

        // A touch restarts the countdown.
        idle(4000);
        long now = SystemClock.uptimeMillis();
        dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Only 4000 ms have passed since the touch, so the dialog is still up even though 8000 ms
        // have passed since it was shown.
        idle(4000);
        assertTrue(dialog.isShowing());
        idle(1500);
        // 5500 ms after the touch passes the 5000 ms limit, and the dialog closes.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upsellWithoutAutoDismissStaysUp() {
        // An auto-dismiss time of -1 turns the countdown off, so even an hour of idling leaves the
        // dialog up.
        UpsellNotificationDialog dialog = new UpsellNotificationDialog(new UpsellConfig(activity, "Follow", -1L, null), activity);
        dialog.show();
        dialog.findViewById(R.id.upsell_notification_toggle).performClick();
        idle(3_600_000);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.expanded);
    }

    private DateSetDialog dateDialog() {
        DateSetDialog dialog = new DateSetDialog(activity,
                (picker, year, month, day) -> reported.add(year + "-" + month + "-" + day), 2026, 2, 5);
        dialog.show();
        idle(0);
        return dialog;
    }

    /**
     * Builds the expected title with the default locale's MEDIUM date format, using Calendar's
     * zero-based month.
     */
    private static String formatted(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
    }

    @Test
    public void datePickerIsTitledWithTheDateAndReportsItOnThePositiveButton() {
        DateSetDialog dialog = dateDialog();
        assertEquals(formatted(2026, 2, 5), shadowOf(dialog).getTitle().toString());

        dialog.onDateChanged(dialog.getDatePicker(), 2026, 3, 10);
        assertEquals(formatted(2026, 3, 10), shadowOf(dialog).getTitle().toString());
        // Changing the date retitles the dialog but reports nothing.
        assertTrue(reported.isEmpty());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Arrays.asList("2026-3-10"), reported);
        // After a positive press, the positive button shows a different label.
        assertEquals("string_7f120b98", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void dateChangeReportsOnceAfterAPositivePressAndNotAfterOthers() {
        DateSetDialog dialog = dateDialog();
        // A negative press does not arm reporting, so the change that follows is ignored.
        DateSetDialog.onDialogButton(dialog, dialog, DialogInterface.BUTTON_NEGATIVE);
        dialog.onDateChanged(null, 2026, 4, 1);
        DateSetDialog.onDialogButton(dialog, dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.onDateChanged(null, 2026, 4, 2);
        dialog.onDateChanged(null, 2026, 4, 3);
        // A positive press arms one report: the first change after it is reported and the next one
        // is not.
        assertEquals(Arrays.asList("2026-4-2"), reported);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        dialog.onDateChanged(null, 2026, 4, 4);
        // A negative click disarms it again, so later changes add nothing.
        assertEquals(1, reported.size());
    }

    @Test
    public void timePickerAloneReportsItsTimeOnOkAndNothingOnCancel() {
        // A new dialog for each button, negative first and then positive, so only the second can
        // report the initial 9:30.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            TimePickerWithDateDialog time = new TimePickerWithDateDialog(activity,
                    (picker, hour, minute) -> reported.add("time " + hour + ":" + minute), 9, 30, true, null);
            time.show();
            idle(0);
            time.getButton(button).performClick();
            idle(0);
        }
        assertEquals(Arrays.asList("time 9:30"), reported);
    }

    @Test
    public void publishDialogShowsItsButtonsAndCancelClosesIt() {
        PageCreationPublishDialogFragment fragment = new PageCreationPublishDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), "publish");
        idle(0);
        assertTrue(fragment.mDialog.isShowing());
        assertEquals("string_7f122016", ((TextView) fragment.findViewById(R.id.publish_dialog_publish)).getText().toString());

        fragment.findViewById(R.id.publish_dialog_cancel).performClick();
        idle(0);
        // Cancel dismisses the fragment and removes it from the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("publish"));
    }

    @Test
    public void diffRecorderKeepsItsPositionsInStepWithEachOperation() {
        // Old list a,b,c,d and new list c,x,a; the recorder holds one holder per old item and
        // updates that list as each callback arrives.
        DiffOperationRecorder recorder = new DiffOperationRecorder(Arrays.asList("a", "b", "c", "d"), Arrays.asList("c", "x", "a"), null, null);
        recorder.onRemoved(1, 1);
        recorder.onMoved(0, 1);
        recorder.onInserted(1, 1);
        // Trace: removing at 1 drops b → a,c,d; moving 0 to 1 → c,a,d; inserting at 1 adds an
        // empty slot → c,null,a,d; the change at 0 marks c for update.
        recorder.onChanged(0, 1, null);

        List<DiffOperation> operations = recorder.getOperations();
        assertEquals(4, operations.size());
        DiffOperation removed = operations.get(0);
        // The removal is recorded as type 2, index 1, toIndex 1, and keeps b's holder.
        assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(removed.type, removed.index, removed.toIndex));
        assertEquals("b", ((ItemHolder) removed.holders.get(0)).oldItem);
        DiffOperation moved = operations.get(1);
        assertEquals(Arrays.asList(3, 0, 1), Arrays.asList(moved.type, moved.index, moved.toIndex));
        assertEquals("a", ((ItemHolder) moved.holders.get(0)).oldItem);
        DiffOperation inserted = operations.get(2);
        // An insert has no target, so toIndex is -1; its tracker is flagged for update.
        assertEquals(Arrays.asList(0, 1, -1), Arrays.asList(inserted.type, inserted.index, inserted.toIndex));
        assertTrue(((ItemTracker) inserted.trackers.get(0)).needsUpdate);
        DiffOperation changed = operations.get(3);
        assertEquals("c", ((ItemHolder) changed.holders.get(0)).oldItem);
        assertTrue(((ItemTracker) changed.trackers.get(0)).needsUpdate);
        // The holder list after all four operations matches the trace: c, an empty slot, a, d.
        assertEquals(Arrays.asList("c", null, "a", "d"), Arrays.asList(holder(recorder, 0), holder(recorder, 1), holder(recorder, 2), holder(recorder, 3)));
    }

    private static Object holder(DiffOperationRecorder recorder, int index) {
        return ((ItemHolder) recorder.holders.get(index)).oldItem;
    }
}
